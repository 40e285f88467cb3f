/*
 * Loads the app's message collection from encrypted assets and serves it as category names,
 * per-category message lists and search previews. A single process-wide instance builds the
 * category map once, and each message request decrypts that category's asset on demand. Decryption
 * is chained: the signing-certificate digest from getHash decrypts a key asset, and that key
 * decrypts the category map and the message files. Failures are printed and swallowed, which
 * leaves fields null or returns null.
 */
package com.torradex.apps.love.sms.collection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class LoveSMSHelper {
	private static LoveSMSHelper SINGLE_INSTANCE;
	private Context context;
	private String[] smsCategoryNames=null;
	/**
	 * Maps each display category name to a String array. Element 0 is the message asset name and
	 * element 1 is the message count as text.
	 */
	private Map<String,String[]> catFileMap=null;

	private LoveSMSHelper(Context context){
		this.context = context.getApplicationContext();
		loadMap();
	}

	private void loadMap(){

		try{
			ObjectInputStream catInfoInStream= new ObjectInputStream(getDecryptedAssetStream("catInfoMap",getKey()));
			catFileMap=(Map<String, String[]>)catInfoInStream.readObject();
			// Renames five stored category keys to display names by removing each entry and
			// putting its value back under the new key.
			String[] v=catFileMap.remove("Friendship");
			catFileMap.put("Friendship / Dosti", v);
			v=catFileMap.remove("Sorry");
			catFileMap.put("Sorry / Dard Bhare", v);
			v=catFileMap.remove("Miss you");
			catFileMap.put("Miss you / Judaai", v);
			v=catFileMap.remove("Love");
			catFileMap.put("Love / Pyaar Bhare", v);
			v=catFileMap.remove("Naughty");
			catFileMap.put("Naughty / Adult", v);
			// The TreeSet puts the names in natural, case-sensitive order for the category list.
			TreeSet<String> tSet=new TreeSet<String>();
			tSet.addAll(catFileMap.keySet());
			smsCategoryNames=tSet.toArray(new String[tSet.size()]);
			catInfoInStream.close();
			catInfoInStream=null;
		}catch(StreamCorruptedException e){
			e.printStackTrace();
		} catch(IOException e){
			e.printStackTrace();
		} catch(ClassNotFoundException e){
			e.printStackTrace();
		}
	}


	public String[] getSMSCategoryNames(){
		return smsCategoryNames;
	}
	/**
	 * A blank search word keeps index at 0, so every message matches. Otherwise a case-insensitive
	 * substring test is used, e.g. "love" matches "I LOVE you". count advances for every message,
	 * so smsIndex is the position in the full list: matches at positions 3 and 7 keep 3 and 7, and
	 * the displayer uses that number as its pager index.
	 */
	public List<LoveSMSPreview> getLoveSMSPreviewForCategory(String catName,String searchWord){
		String sW=searchWord.toLowerCase();
		List<String> lSMSList=getSMSForCategory(catName);
		int count=0;
		List<LoveSMSPreview> lSp=new ArrayList<LoveSMSPreview>();
		for(String sms:lSMSList){
			int index=0;
			if(sW.trim().length()>0){
				index=sms.toLowerCase().indexOf(sW);
			}
			if(index!=-1){
				LoveSMSPreview lp=new LoveSMSPreview();
				lp.setSmsText(sms);
				lp.setSmsIndex(count);
				lSp.add(lp);
			}
			count++;
		}
		return lSp;
	}
	public List<String> getSMSForCategory(String category){
		String fileName=catFileMap.get(category)[0];
		ObjectInputStream smsInStream=null;
		List<String> smsList=null;
		try{
			smsInStream=new ObjectInputStream(getDecryptedAssetStream(fileName,getKey()));
			smsList = (List<String>)smsInStream.readObject();
			// Duplicates are dropped through a HashSet, which also replaces the stored order with
			// the set's iteration order. The same messages are inserted in the same order on each
			// call, so the list and displayer screens get matching indexes.
			Set<String> tSet=new HashSet<String>();
			tSet.addAll(smsList);
			smsList.clear();
			smsList.addAll(tSet);
			smsInStream.close();
			smsInStream=null;
		}catch(StreamCorruptedException e){
			e.printStackTrace();
		} catch(IOException e){
			e.printStackTrace();
		} catch(ClassNotFoundException e){
			e.printStackTrace();
		}
		return smsList;
	}
	/**
	 * Not synchronized; the first caller's application context is kept for the life of the process.
	 */
	public static LoveSMSHelper getInstance(Context context){
		if(SINGLE_INSTANCE==null){
			SINGLE_INSTANCE=new LoveSMSHelper(context);
		}
		return SINGLE_INSTANCE;
	}

	public String getSMSCountForCategory(String category){
		return catFileMap.get(category)[1];
	}
	private InputStream getDecryptedAssetStream(String assetName,String key){
		InputStream is=null;
		try{
			// DESKeySpec uses the first 8 bytes of the key text. A shorter key throws
			// InvalidKeyException, and the method then returns null.
			DESKeySpec keySpec=new DESKeySpec(key.getBytes());
			SecretKey sk=SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
			Cipher cipher=Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE,sk);
			is = new CipherInputStream(context.getAssets().open(assetName),cipher);	
		}catch(InvalidKeyException e){
			e.printStackTrace();
		}catch(StreamCorruptedException e){
			e.printStackTrace();
		}catch(NoSuchAlgorithmException e){
			e.printStackTrace();
		}catch(InvalidKeySpecException e){
			e.printStackTrace();
		}catch(NoSuchPaddingException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
	
		}
		return is;
	
	}
	/**
	 * Tries key1 first and falls back to key2 only when reading key1 fails, because readKey
	 * returns null on any throwable.
	 */
	private String getKey(){
		String key = readKey("key1");
		if(key==null){
			key = readKey("key2");
		}
		return key;
	}

	private String readKey(String keyfilename) {
		String key=null;
		try{
			ObjectInputStream keyInputStream=new ObjectInputStream(getDecryptedAssetStream(keyfilename,getHash()));						
			key=(String) keyInputStream.readObject();
		} catch(Throwable e){
			e.printStackTrace();
		}
		return key;
	}
	
	
	// Base64 SHA digest of the app's signing certificate, used to decrypt the key assets.
	private String getHash(){
		String base64=null;
		try{
				PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES);
				// When several signatures are present, each one overwrites base64, so the digest
				// of the last signature is returned.
				for(Signature signature:pi.signatures){
					MessageDigest md=MessageDigest.getInstance("SHA");
					md.update(signature.toByteArray());
					base64=Base64.encodeToString(md.digest(), Base64.DEFAULT);
				}
		}catch(PackageManager.NameNotFoundException | NoSuchAlgorithmException e){
			
		}
	return base64;
	}
}
