/*
 * Adapts the category name array for the list, inflating an smscategoryitem row only when no
 * recycled row is handed in.
 */
package com.torradex.apps.love.sms.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class LoveSMSCategoryListAdaptor extends ArrayAdapter<String> {

	LoveSMSHelper helper=null;
	public LoveSMSCategoryListAdaptor(Context context, int resource, String[] objects) {
		super(context, resource, objects);
		helper=LoveSMSHelper.getInstance(context);
	}
	@Override
	public View getView(int position, View recycledView, ViewGroup parent){
		View view=recycledView;
		if(view==null){
			LayoutInflater lf=LayoutInflater.from(getContext());
			view = lf.inflate(R.layout.smscategoryitem,null);
		}

		TextView heading=view.findViewById(R.id.categoryname);
		// The suffix is for display only, so "Love / Pyaar Bhare" shows as "Love / Pyaar Bhare
		// SMS" while filtering still sees the plain name.
		heading.setText(getItem(position)+" SMS");
		return view;
	}
}
