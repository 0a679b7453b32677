/*
 * Application subclass that keeps process-wide state in memory: a static reference to itself, a
 * FunnelData session, typed lists that screens share through getters and setters, and a lazily
 * built analytics Tracker. onCreate sets the static instance and gives every list an empty
 * ArrayList, so getters return non-null lists unless a setter has stored null. Getters hand out
 * the held list itself, so one caller's changes are seen by all others. Setters replace the
 * reference. The data lives only as long as the process.
 */
package com.lorlator.myoffice.util;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.model.BankName;
import app.model.BranchCode;
import app.model.Business;
import app.model.ContactRecordC;
import app.model.EmpMobRow;
import app.model.FamilyMember;
import app.model.FunnelData;
import app.model.Language;
import app.model.Lead;
import app.model.Product;
import app.model.Proposal;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class FunnelApplication extends Application {
	
	/**
	 * Null until onCreate runs, which happens before any activity starts.
	 */
	static FunnelApplication instance;
	ArrayList<EmpMobRow> funnels;
	ArrayList<Lead> products;
	ArrayList<Product> reports;
	ArrayList<Object> cache;
	ArrayList<FamilyMember> customers;
	ArrayList<Proposal> tasks;
	ArrayList<ContactRecordC> contacts;
	ArrayList<BankName> leads;
	ArrayList<BranchCode> followUps;
	ArrayList<Language> notes;
	ArrayList<Object> attachments;
	ArrayList<Business> visits;
	private Tracker tracker;

	static {
		// Runs once at class load, so AppCompat can load vector drawables from resources before
		// any screen inflates them.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Returns null if called before onCreate has run.
	 */
	public static FunnelApplication getInstance() {
		return instance;
	}

	/**
	 * Null until setSession is called, because onCreate leaves it unset.
	 */
	FunnelData session;

	public ArrayList<BankName> getLeads() {
		return leads;
	}

	public void setSession(FunnelData session) {
		this.session = session;
	}

	public void setLeads(ArrayList<BankName> leads) {
		this.leads = leads;
	}

	public ArrayList<BranchCode> getFollowUps() {
		return followUps;
	}

	public void setFollowUps(ArrayList<BranchCode> followUps) {
		this.followUps = followUps;
	}

	public ArrayList<FamilyMember> getCustomers() {
		return customers;
	}

	public void setCustomers(ArrayList<FamilyMember> customers) {
		this.customers = customers;
	}

	public void setNotes(ArrayList<Language> notes) {
		this.notes = notes;
	}

	public ArrayList<Language> getNotes() {
		return notes;
	}

	public void setVisits(ArrayList<Business> visits) {
		this.visits = visits;
	}

	public ArrayList<Business> getVisits() {
		return visits;
	}

	public void setReports(ArrayList<Product> reports) {
		this.reports = reports;
	}

	public ArrayList<Product> getReports() {
		return reports;
	}

	public void setContacts(ArrayList<ContactRecordC> contacts) {
		this.contacts = contacts;
	}
	
	/**
	 * Synchronized so that two threads calling at once build a single Tracker; later calls return
	 * that same object.
	 */
	public synchronized Tracker getTracker(){
		if(tracker == null){
			tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);	
		}
		
		return tracker;
	}
	
	public void setTasks(ArrayList<Proposal> tasks) {
		this.tasks = tasks;
	}

	public FunnelData getSession() {
		return session;
	}

	public void setProducts(ArrayList<Lead> products) {
		this.products = products;
	}

	public ArrayList<ContactRecordC> getContacts() {
		return contacts;
	}

	public ArrayList<Proposal> getTasks() {
		return tasks;
	}

	public ArrayList<Lead> getProducts() {
		return products;
	}

	/**
	 * Only products, cache and tasks get fresh empty lists, and the other lists keep their
	 * contents. Code still holding the old list objects keeps seeing the old data.
	 */
	public void resetLists() {
		products = new ArrayList<Lead>();
		cache = new ArrayList<Object>();
		tasks = new ArrayList<Proposal>();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		funnels = new ArrayList<EmpMobRow>();
		products = new ArrayList<Lead>();
		reports = new ArrayList<Product>();
		cache = new ArrayList<Object>();
		customers = new ArrayList<FamilyMember>();
		tasks = new ArrayList<Proposal>();
		contacts = new ArrayList<ContactRecordC>();
		leads = new ArrayList<BankName>();
		followUps = new ArrayList<BranchCode>();
		visits = new ArrayList<Business>();
		notes = new ArrayList<Language>();
		attachments = new ArrayList<Object>();
	}

}
