package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

/**
 * @category this adapter is used to 
 * 				be the data source of a ListView
 *
 */
public class RegionMenuAdapter extends BaseAdapter{
	
	ArrayList<String> items;
	Context context;
	
	/**
	 * The argument is stored in a Context field, so the Java language requires FragmentActivity to be a Context
	 * subtype.
	 */
	public RegionMenuAdapter(FragmentActivity context, ArrayList<String> items) {
		this.context=context;
		this.items=items;
	}
	
	

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		
		return items.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuViewHolder holder=  new MenuViewHolder();
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A null parent means the root layout params of item_menu are ignored.
			convertView = inflater.inflate(R.layout.item_menu, null);
			holder.textView =(TextView) convertView.findViewById(R.id.textView11);
			convertView.setTag(holder);
		}else {
			holder = (MenuViewHolder) convertView.getTag();
		}
		// Each row shows the string at its position; items must be non-null.
		holder.textView.setText(items.get(position));
		return convertView;
	}

	static class MenuViewHolder{
			TextView textView;
	}
}
