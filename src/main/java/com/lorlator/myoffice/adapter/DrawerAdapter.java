/*
 * Backs the navigation drawer with a two-level ExpandableListView. Each top-level group row shows
 * an icon, a title and an arrow whose drawable state follows expansion, and each child row is
 * itself a NestedExpandableListView fed from the matching children and grandchildren entries. Taps
 * in those nested lists reach GroupClickListener or ChildClickListener, which pass the outer group
 * and child positions back to openFragment or openChildFragment. Those methods map position tuples
 * to screens and swap the chosen fragment into R.id.fragment_container on the back stack. The
 * context must be an Activity for inflation and a FragmentActivity for the transactions.
 */
package com.lorlator.myoffice.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.VriddhiStatusActivity;
import com.lorlator.myoffice.fragment.ApplicationTrackerFragment;
import com.lorlator.myoffice.fragment.BcgMainFragment;
import com.lorlator.myoffice.fragment.BusinessReportFragment;
import com.lorlator.myoffice.fragment.ExpandableListFragment;
import com.lorlator.myoffice.fragment.GoalSheetFragment;
import com.lorlator.myoffice.fragment.GraphOptionsFragment;
import com.lorlator.myoffice.fragment.LapseTrackerFragment;
import com.lorlator.myoffice.fragment.ManagerListFragment;
import com.lorlator.myoffice.fragment.ProductInfoLandingFragment;
import com.lorlator.myoffice.fragment.RenewalsFragment;
import com.lorlator.myoffice.fragment.ReporteeListFragment;
import com.lorlator.myoffice.fragment.ResultsFragment;
import com.lorlator.myoffice.fragment.SingleExpandableListFragment;
import com.lorlator.myoffice.fragment.SupportTeamFragment;
import com.lorlator.myoffice.fragment.TargetAchievementFragment;
import com.lorlator.myoffice.fragment.VriddhiPagerFragment;
import com.lorlator.myoffice.util.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends BaseExpandableListAdapter {

	/**
	 * Indexed as children[group][child]: each DrawerItem is handed to the nested list built for
	 * that child row, and the inner list size is the group's child count.
	 */
	public ArrayList<ArrayList<DrawerItem>> children=new ArrayList<ArrayList<DrawerItem>>();
	/**
	 * Indexed as grandchildren[group][child]: each inner list holds the sub-options of the nested
	 * list for that child row, so its shape must match children.
	 */
	public ArrayList<ArrayList<ArrayList<DrawerItem>>> grandchildren=new ArrayList<ArrayList<ArrayList<DrawerItem>>>();
	List<DrawerItem> groups;
	DrawerLayout drawerLayout;
	private final Context context;
	
	public DrawerAdapter(final Context context, DrawerLayout layout, List<DrawerItem> groups,
			ArrayList<ArrayList<DrawerItem>> children
			,ArrayList<ArrayList<ArrayList<DrawerItem>>> grandchildren) {
		this.context = context;
		this.groups=groups;	
		this.children=children;
		this.grandchildren=grandchildren;
		drawerLayout=layout;
	}
	
	/**
	 * Index 0 is the empty state set and index 1 holds state_expanded; getGroupView applies one of
	 * them to the arrow drawable.
	 */
	private static final int[][] EXPANDED_STATE_SETS = new int[][] {
			new int[0],
			new int[] { android.R.attr.state_expanded } };
	
	private static class DrawerViewHolder {
		TextView titleView;
		AppCompatImageView iconView;
	}
	

	/**
	 * getChild returns null and getChildId returns 0; getChildView reads the lists directly
	 * instead of going through these.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}
	
	
	

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		// each child row is a nested expandable list of sub-options
	    ExpandableListView lv = new NestedExpandableListView(context);
	    // A new nested list and adapter are built on every call and convertView is not reused, so
	    // any expansion state inside a nested list is lost when the row is rebound.
	    lv.setAdapter(new DrawerExpandableAdapter(context,
	            children.get(groupPosition).get(childPosition),grandchildren.get(groupPosition).get(childPosition)));
	    
	    Log.d("SRD", "position: "+grandchildren.get(groupPosition).get(childPosition));
	  
	    lv.setGroupIndicator(null);
	    // The listeners capture groupPosition and childPosition as outer and inner indices, so a
	    // tap in the nested list can be mapped to a screen together with the nested positions.
	    lv.setOnGroupClickListener(new GroupClickListener(this, groupPosition, childPosition)); 
	    lv.setOnChildClickListener(new ChildClickListener(this, groupPosition, childPosition));
	    
		
		return lv;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws if groupPosition has no entry in children; an empty inner list means no child
		// rows and a hidden arrow.
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}
	
	

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		
		DrawerViewHolder holder;
		
		if(convertView==null){
			
			// A context that is not an Activity fails this cast.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			holder=new DrawerViewHolder();
			
			convertView = inflater.inflate(R.layout.custom_drawer_item, parent, false);
			holder.titleView=(TextView) convertView.findViewById(R.id.drawer_itemName);
			holder.iconView=(AppCompatImageView) convertView.findViewById(R.id.drawer_icon);
			convertView.setTag(holder);
		
		}
		else{
			holder=(DrawerViewHolder) convertView.getTag();
		}
	    
	    AppCompatImageView imageView = (AppCompatImageView) convertView.findViewById(R.id.drawer_arrow);
	    
	    // INVISIBLE rather than GONE keeps the arrow's layout space in rows without children.
	    if(this.getChildrenCount(groupPosition)==0){
	    imageView.setVisibility(View.INVISIBLE);
	    } 
	    else{
	    	imageView.setVisibility(View.VISIBLE);
	 	    // Setting the drawable state selects the expanded or collapsed look, e.g. isExpanded
	 	    // true applies EXPANDED_STATE_SETS[1].
	 	    imageView.getDrawable().setState(
			EXPANDED_STATE_SETS[isExpanded ? 1 : 0]);
	    }
		 
		DrawerItem groupItem=groups.get(groupPosition);
		holder.iconView.setImageDrawable(convertView.getResources().getDrawable(groupItem.getIconResId()));
		holder.titleView.setText(groupItem.getTitle());

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
		
	}



	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);

	}
	
	//called when the respective option is clicked
	protected void openFragment(int outerIndex,int innerIndex,int groupPosition){
		
		// Maps (outerIndex, innerIndex, groupPosition) to one screen, where outerIndex is the
		// drawer group, innerIndex the child row in it and groupPosition the group inside that
		// row's nested list; e.g. (3, 1, 0) builds a TargetAchievementFragment. Tuples with no
		// branch leave fragment null.
		androidx.fragment.app.Fragment fragment = null;
		
		if((outerIndex==1 && innerIndex==0 && groupPosition==0)){
			
			fragment = new ManagerListFragment();
			 ((ManagerListFragment)fragment).setSubtitle("My Managers");
			 ((ManagerListFragment)fragment).setTitle("MY HIERARCHY");
			 
		}
		
		else if((outerIndex==1 && innerIndex==2 && groupPosition==0)){
			
			fragment = new SupportTeamFragment();
		}
		
		else if((outerIndex==1 && innerIndex==3 && groupPosition==0)){
			
			fragment = new ExpandableListFragment();
			 ((ExpandableListFragment)fragment).setTitle("MY STAKEHOLDERS");
			 ((ExpandableListFragment)fragment).setSubtitle("My Branches");
			
		}
		
		else if((outerIndex==2 && innerIndex==0 && groupPosition==0)){
			
			fragment=new VriddhiPagerFragment();
		}
		else if((outerIndex==2 && innerIndex==1 && groupPosition==0)){
			
			// This tuple starts VriddhiStatusActivity instead, leaving fragment null so no
			// transaction follows.
			Intent vriddhiStatus=new Intent(this.context,VriddhiStatusActivity.class);
			context.startActivity(vriddhiStatus);
		}
		else if((outerIndex==3 && innerIndex==0 && groupPosition==0)){
			
			fragment=new GoalSheetFragment();
		}
		else if((outerIndex==3 && innerIndex==1 && groupPosition==0)){
			
			fragment=new TargetAchievementFragment();
		}
		else if((outerIndex==3 && innerIndex==2 && groupPosition==0)){
			
			fragment=new BusinessReportFragment();
		}
		else if((outerIndex==4 && innerIndex==1 && groupPosition==0)){
			
			fragment=new ProductInfoLandingFragment();
		}
		else if((outerIndex==6 && innerIndex==0 && groupPosition==0)){
			
			fragment=new ApplicationTrackerFragment();
		}
		else if((outerIndex==6 && innerIndex==1 && groupPosition==0)){
			
			fragment=new ResultsFragment();
		}
		else if((outerIndex==7 && innerIndex==0 && groupPosition==0)){
			
			fragment=new RenewalsFragment("MY HIERARCHY","My Managers");
		}
		// A separate if rather than else if; no earlier branch matches (7, 1, 0), so only this
		// tuple selects LapseTrackerFragment.
		if((outerIndex==7 && innerIndex==1 && groupPosition==0)){
			
			fragment=new LapseTrackerFragment();
		}
		
		// Skipped for unmapped tuples and for the activity launch.
		if(fragment!=null){
		// context must be a FragmentActivity for this cast to succeed.
		androidx.fragment.app.FragmentTransaction fragmentTransaction = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.fragment_container, fragment);
		// The back stack entry is named by fragment.toString(), so Back restores the previous
		// content of fragment_container.
		fragmentTransaction.addToBackStack(fragment.toString());
		fragmentTransaction.commit();
		}
	
	}
	
	//called when a sub-option is clicked
	protected void openChildFragment(int outerIndex,int innerIndex,int groupPosition,int childPosition){
		
		// Only the sub-options under drawer entries (1, 1) and (3, 2) are mapped, the same two
		// entries that GroupClickListener lets expand.
		androidx.fragment.app.Fragment fragment=null;
		
		if(outerIndex==1 && innerIndex==1 && groupPosition==0 && childPosition==0){
			
			fragment=new ReporteeListFragment();
			 ((ReporteeListFragment)fragment).setHeading("MY HIERARCHY");
			 ((ReporteeListFragment)fragment).setSubtitle("Direct Reportees");
		}
		else if(outerIndex==1 && innerIndex==1 && groupPosition==0 && childPosition==1){
			
			fragment=new SingleExpandableListFragment();
			 ((SingleExpandableListFragment)fragment).setSubtitleText("MY HIERARCHY");
			 ((SingleExpandableListFragment)fragment).setHeaderText("Skip Reportees");
		}
		else if(outerIndex==3 && innerIndex==2 && groupPosition==0 && childPosition==0){
			
			// Child positions 0 and 1 both open GraphOptionsFragment and differ only in the
			// business type string given to it.
			fragment=new GraphOptionsFragment();
			((GraphOptionsFragment)fragment).setBusinessType("Individual");
		}
		else if(outerIndex==3 && innerIndex==2 && groupPosition==0 && childPosition==1){
			
			fragment=new GraphOptionsFragment();
			((GraphOptionsFragment)fragment).setBusinessType("Credit Life");
		}
		else if(outerIndex==3 && innerIndex==2 && groupPosition==0 && childPosition==2){
			
			fragment=new BcgMainFragment();
		}
		else{
			// Unmapped sub-options return here without a transaction; ChildClickListener still
			// closes the drawer afterwards.
			return;
		}
		
		 // Same replace-and-back-stack transaction as openFragment, again needing a
		 // FragmentActivity context.
		 androidx.fragment.app.FragmentTransaction fragmentTransaction = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.fragment_container, fragment);
				fragmentTransaction.addToBackStack(fragment.toString());
				fragmentTransaction.commit();
				
	}

	}
