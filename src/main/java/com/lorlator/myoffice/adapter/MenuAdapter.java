/*
 * Shows an array of strings as single-label ListView rows, caching each row's TextView in a holder
 * stored as the row's tag.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlator.myoffice.R;

public class MenuAdapter extends BaseAdapter{

	    String[] items;
	    Context context;
	    public MenuAdapter(androidx.fragment.app.FragmentActivity context, String[] items) {
	        this.context = context;
	        this.items = items;
	    }

	    @Override
	    public int getCount() {
	        return items.length;
	    }

	    @Override
	    public Object getItem(int i) {
	    	// Returns the index, not the string; callers read items[i] themselves.
	    	return i;
	    }

	    @Override
	    public long getItemId(int i) {
	        return i;
	    }

		public View getView(int position, View convertView, ViewGroup parent) {
			// Replaced by the tagged holder whenever convertView is a recycled row.
			GrouplistViewHolder holder=new GrouplistViewHolder();
			LayoutInflater inflater = null;
			
			/*
			 * convertView is non-null when the ListView recycles a row layout;
			 * then only its contents are updated instead of inflating a new row.
			 */


				if(convertView==null){
					inflater = (LayoutInflater) context.getSystemService
							(Context.LAYOUT_INFLATER_SERVICE);
					// With convertView null, the layout is inflated without a parent root.
					convertView = inflater.inflate(R.layout.item_menu, (ViewGroup) convertView);

					holder.label=(TextView)convertView.findViewById(R.id.textView11);

					convertView.setTag(holder);
				}
				else{
					holder=(GrouplistViewHolder)convertView.getTag();
				}
				// Set on every bind so a recycled row takes the label of its new position.
				holder.label.setText(items[position]);		

			return convertView;
		}
		static class GrouplistViewHolder
		{
			TextView label;
		}

	

}
