/*
 * Renders each LoveSMSPreview as one list row of the smsitem layout, putting its SMS text into
 * textView1 and reusing a recycled row view when the list passes one in.
 */
package com.torradex.apps.love.sms.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the text of each SMS preview.
 */
public class LoveSMSListAdaptor extends ArrayAdapter<LoveSMSPreview> {

	public LoveSMSListAdaptor(Context context, int resource, List<LoveSMSPreview> objects) {
		super(context, resource, objects);
	}
	@Override
	public View getView(int position, View recycledView, ViewGroup parent){
		View view=recycledView;
		// Only a missing view is inflated, so on scroll a recycled row keeps its layout and just
		// gets the new text.
		if(view==null){
			LayoutInflater lf=LayoutInflater.from(getContext());
			view = lf.inflate(R.layout.smsitem,null);
		}

		TextView smsText=view.findViewById(R.id.textView1);
		smsText.setText(getItem(position).getSmsText());
		return view;
	}
}
