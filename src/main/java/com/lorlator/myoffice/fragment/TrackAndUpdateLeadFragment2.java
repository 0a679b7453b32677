/*
 * Lists the application's leads in a RecyclerView and lets the user reschedule the appointment of
 * one of them. showAppointmentDialog records selectedIndex and binds the dialog fields; onClick
 * opens date and time pickers or, on update, closes the dialog and runs ScheduleAppointmentTask.
 * That task POSTs the date, time, employee code, status and funnel id as a form over HTTPS, parses
 * the JSON reply into tokens, and may start a SyncThread to send an SMS. The three fetch methods
 * send other service calls whose callbacks receive this fragment and the row index. onCreate must
 * run first, because it loads the session and employeeCode that the task and isTimeChanged read.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.FunnelApiD;
import app.api.client.FunnelApiG;
import app.api.client.FunnelServiceApi;
import app.model.FunnelData;
import app.model.Lead;
import app.model.TokenHolder;
import app.model.UserProfile;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.FunnelManagementActivity;
import com.lorlator.myoffice.adapter.SearchResultAdapter;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;

public class TrackAndUpdateLeadFragment2 extends androidx.fragment.app.Fragment implements
		View.OnClickListener {

	/**
	 * Replaced with a new adapter on every showLeads call.
	 */
	private SearchResultAdapter adapter;
	/**
	 * Stays null until showAppointmentDialog binds it; the task, isAppointmentInPast and
	 * SyncThread all read its text.
	 */
	EditText visitingDateField;
	EditText timeField;
	/**
	 * Replaced with a fresh list on every parseAppointments call, so it only holds the latest
	 * reply.
	 */
	ArrayList<TokenHolder> appointments;
	/**
	 * The appointment dialog from the most recent showAppointmentDialog call; onClick cancels it.
	 */
	private Dialog dialog;
	/**
	 * When checked, the update button skips the date and time check, and blank fields are then
	 * sent as fixed default values.
	 */
	CheckBox scheduleCheckBox;

	/**
	 * Thrown inside doInBackground for a non-200 reply and caught there, so it never leaves the
	 * task.
	 */
	public class AppointmentException extends Exception {
		public AppointmentException(String msg) {
			super(msg);
		}
	}

	/**
	 * Inner, not static, so it reads the fragment's fields and selectedIndex directly and captures
	 * their values when it runs in the background.
	 */
	class ScheduleAppointmentTask extends
			AsyncTask<String, Void, ArrayList<TokenHolder>> {
		InputStream inputStream = null;
		/**
		 * Stays null if any step before parsing fails, and onPostExecute then shows nothing.
		 */
		ArrayList<TokenHolder> result;
		HttpsURLConnection urlConnection = null;
		// Owning fragment, read by SyncThread
		final TrackAndUpdateLeadFragment2 fragment = TrackAndUpdateLeadFragment2.this;

		private ScheduleAppointmentTask() {
		}

		/**
		 * Builds the request from the dialog fields and the selected product, sends it, parses the
		 * reply, then decides whether an SMS is needed; any exception ends the run with whatever
		 * result was set.
		 */
		@Override
		protected ArrayList<TokenHolder> doInBackground(String... param) {
			try {
				URL url = new URL(
						"https://portal.insurer.example/FunnelService/Funnel.asmx/UpdateAppointment");
				urlConnection = (HttpsURLConnection) url.openConnection();
				// 60 × 60 × 24 × 28 = 2,419,200 seconds, i.e. the client accepts a cached response
				// up to 28 days stale.
				int maxStale = 60 * 60 * 24 * 28;
				urlConnection.addRequestProperty("Cache-Control", "max-stale="
						+ maxStale);
				urlConnection.setUseCaches(true);
				// Read timeout is 10 s and connect timeout 15 s; either one timing out is caught
				// below, leaving result null.
				urlConnection.setReadTimeout(10000);
				urlConnection.setConnectTimeout(15000);
				urlConnection.setRequestMethod("POST");
				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(true);
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				String appDate;
				String appTime;
				String modifiedBy;
				String funnelId;
				String status;
				// A blank date is sent as "1/1/1900"; any other text is passed through
				// DateUtils.swapDayMonth first.
				if( visitingDateField.getText().toString().equalsIgnoreCase("")){
					appDate = "1/1/1900";
				} else {
					appDate = DateUtils.swapDayMonth(visitingDateField.getText().toString());
				}
				params.add(new org.apache.http.message.BasicNameValuePair(
						"Appointmentdate", appDate));
				// A blank time is sent as "00:00"; any other text is sent as typed.
				if (timeField.getText().toString().equalsIgnoreCase("")) {
					appTime = "00:00";
				} else {
					appTime = timeField.getText().toString();
					DateUtils.identity(appTime);
				}
				params.add(new org.apache.http.message.BasicNameValuePair(
						"AppointmentTime", appTime));
				// employeeCode comes from the "@@bc" preference loaded in onCreate; the status
				// sent is always "Re-scheduled".
				modifiedBy = employeeCode;
				status = "Re-scheduled";
				params.add(new org.apache.http.message.BasicNameValuePair(
						"Modifiedby", modifiedBy));
				params.add(new org.apache.http.message.BasicNameValuePair(
						"Status", status));
				// Reads the product at selectedIndex; if the list no longer has that index, the
				// exception is caught below and nothing is sent.
				funnelId = FunnelApplication.getInstance().getProducts()
						.get(selectedIndex).getFunnelId();
				params.add(new org.apache.http.message.BasicNameValuePair(
						"FunnelId", funnelId));
				// getOutputStream opens the connection itself, so the body is written here and the
				// later connect call has no further effect.
				OutputStream outputStream = urlConnection.getOutputStream();
				OutputStreamWriter osw = new OutputStreamWriter(outputStream,
						"UTF-8");
				BufferedWriter bufferedWriter = new BufferedWriter(osw);
				System.out.println("Print val so_params "
						+ visitingDateField.getText().toString() + "time "
						+ timeField.getText().toString() + "Modify "
						+ employeeCode + "fId "
						+ FunnelApplication.getInstance().getProducts().get(selectedIndex).getFunnelId());
				System.out.println("Print so_params " + params.toString());
				// Parameters are joined in the order they were added: Appointmentdate,
				// AppointmentTime, Modifiedby, Status, FunnelId.
				String query = encodeParams(params);

				bufferedWriter.write(query);
				bufferedWriter.flush();
				bufferedWriter.close();
				outputStream.close();
				urlConnection.connect();

				int statusCode = urlConnection.getResponseCode();

				Log.i("statusCode = ", statusCode + "");
				// Any status other than 200, including other 2xx codes, is treated as failure: the
				// exception is caught below and the result stays null.
				if (statusCode != 200) {
					throw new AppointmentException("Failed to fetch data!!");
				}
				Log.i("statusCode = ", statusCode + "");
				InputStream in = urlConnection.getInputStream();
				inputStream = new BufferedInputStream(in);
				// The whole body is read into one string before parsing, so an empty or non-JSON
				// body gives an empty token list.
				String response = readStream(inputStream);
				result = parseAppointments(response);
			
				// The SMS check has its own try, so a failure there is printed without discarding
				// the already parsed result.
				try {
					// True whenever the chosen date differs from the stored one in either
					// direction, or the date matches but the time changed, so an SMS goes out for
					// any change.
					if (isAppointmentInPast()) {
						new SyncThread(this).start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();

			} finally {
				// Runs on success and on failure, so the connection is released even after an
				// exception.
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			return result;

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(ArrayList<TokenHolder> result) {
			// No toast for a null or empty reply, or once the fragment is detached. Otherwise only
			// the first token is shown.
			if (result == null || result.isEmpty() || getActivity() == null) {
				return;
			}

			Toast.makeText(getActivity(),
					"Funnel ID - " + result.get(0).getToken(),
					Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Joins lines with no separator, so "[{\n}]" becomes "[{}]", which is fine for JSON but drops
	 * line breaks. Decodes with the platform default charset and closes the stream once done.
	 */
	private String readStream(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(is));
		String response = "";
		String line;
		while ((line = reader.readLine()) != null) {
			response += line;
		}
		if (is != null) {
			is.close();
		}
		return response;
	}

	/**
	 * Form-encodes each pair with UTF-8 and joins them with '&'. Example: Status "Re-scheduled"
	 * becomes "Status=Re-scheduled", and the date "1/1/1900" becomes
	 * "Appointmentdate=1%2F1%2F1900".
	 */
	private String encodeParams(List<NameValuePair> params)
			throws UnsupportedEncodingException {
		StringBuilder encodedParams = new StringBuilder();
		boolean firstElement = true;
		for (NameValuePair param : params) {
			if (firstElement) {
				firstElement = false;
			} else {
				encodedParams.append('&');
			}

			encodedParams.append(URLEncoder.encode(param.getName(), "UTF-8"));
			encodedParams.append('=');
			encodedParams.append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		return encodedParams.toString();
	}

	/**
	 * Expects a JSON array of objects and keeps each object's "Column1" as a token, or "" when
	 * that key is missing. Invalid JSON returns an empty list; an error partway through returns
	 * the tokens read so far.
	 */
	private ArrayList<TokenHolder> parseAppointments(String payload) {
		this.appointments = new ArrayList<TokenHolder>();
		try {

			JSONArray parentArray = new JSONArray(payload);
			for (int i = 0; i < parentArray.length(); i++) {
				TokenHolder holder = new TokenHolder();
				holder.setToken(parentArray.getJSONObject(i).optString(
						"Column1"));
				this.appointments.add(holder);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this.appointments;
	}

	/**
	 * Captured when the fragment is created, so the time picker opens at that moment's hour and
	 * minute, not the current time.
	 */
	Calendar calendar = Calendar.getInstance();
	/**
	 * Loaded in onCreate; isTimeChanged reads its appointment time.
	 */
	private FunnelData session;
	private String employeeCode;
	SecurePreferences prefs;

	RecyclerView recyclerView;
	List<UserProfile> leads = new ArrayList<UserProfile>();
	/**
	 * Index into the application's product list, set by showAppointmentDialog; the task and
	 * SyncThread both use it to pick the product.
	 */
	int selectedIndex;
	/**
	 * With no products, or an empty list, the RecyclerView gets no adapter and stays blank.
	 */
	private void setupViews(View rootView) {
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		if (FunnelApplication.getInstance().getProducts() != null
				&& FunnelApplication.getInstance().getProducts().size() > 0) {
			showLeads(FunnelApplication.getInstance().getProducts());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_track_and_update_lead_search_result,
				container, false);
		setupViews(rootView);
		return rootView;
	}

	/**
	 * The stored appointment date is cut at the first space and parsed as MM/dd/yyyy; the field
	 * text is parsed as dd-MM-yyyy. Example: with no stored date and a blank field, "1/1/1900" and
	 * "01-01-1900" give the same day, so the answer comes from isTimeChanged. A parse failure
	 * returns false.
	 */
	private boolean isAppointmentInPast() {
		String to;
		if (visitingDateField.getText().toString().length() > 0) {
			to = visitingDateField.getText().toString();
		} else {
			to = "01-01-1900";
		}
		String from;
		if (FunnelApplication.getInstance().getProducts().get(selectedIndex)
				.getAppointmentDate().length() > 0) {
			from = FunnelApplication.getInstance().getProducts()
					.get(selectedIndex).getAppointmentDate().split(" ")[0];
		} else {
			from = "1/1/1900";
		}
		try {
			Date todate;
			boolean result = false;
			SimpleDateFormat formatter = new SimpleDateFormat(
					"MM/dd/yyyy");
			// Despite its name, todate holds the stored appointment date and d holds the newly
			// chosen date.
			todate = formatter.parse(from);
			formatter = new SimpleDateFormat("dd-MM-yyyy");
			Date d = formatter.parse(to);
			System.out.println(formatter.format(todate));
			System.out.println(formatter.format(d));
			// The first two branches both return true, so only an equal date depends on the time
			// check.
			if (todate.compareTo(d) > 0) {
				result = true;
			} else if (todate.compareTo(d) < 0) {
				result = true;
			} else if (todate.compareTo(d) == 0) {
				if (isTimeChanged()) {
					result = true;
				}
			}
			return result;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * A blank time counts as "00:00", compared case-insensitively with the session time after
	 * DateUtils.trimToHourMinute. session is loaded in onCreate.
	 */
	private boolean isTimeChanged() {
		String initialTime;
		if (timeField.getText().toString().trim().length() > 0) {
			initialTime = timeField.getText().toString();
		} else {
			initialTime = "00:00";
		}
		boolean timeMatched = initialTime
				.equalsIgnoreCase(DateUtils.trimToHourMinute(session.getAppointmentTime()));
		boolean result = !timeMatched;
		return result;
	}

	/**
	 * Month is zero-based, as onClick passes it; setMinDate with the current time means days
	 * before today can't be picked.
	 */
	public void showDatePicker(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		DatePickerDialog dialog = new CustomDatePickerDialog(this.getActivity(),
				new AppointmentDialogDateSetListener(this), year, month, day);
		dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
		dialog.show();
	}

	/**
	 * Copies each Lead into a UserProfile, with the funnel id stored as the phone, in the same
	 * order as the input list. Adapter positions therefore match product indexes, so a position
	 * passed back through this fragment can be used as selectedIndex.
	 */
	public void showLeads(ArrayList<Lead> leads) {

		List<UserProfile> profiles = new ArrayList<UserProfile>();
		for (int i = 0; i < leads.size(); i++) {
			UserProfile profile = new UserProfile();
			profile.setPhone(leads.get(i).getFunnelId());
			profile.setAlias(leads.get(i).getAlias());
			profile.setEmail(leads.get(i).getEmail());
			profile.setRegion(leads.get(i).getRegion());
			profile.setRole(leads.get(i).getRole());
			profiles.add(profile);			
		}
		this.leads = profiles;
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
		adapter = new SearchResultAdapter(this.getActivity(), profiles, this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so session, prefs and employeeCode are ready before any dialog
		// or task can use them; a missing "@@bc" gives an empty employee code.
		session = FunnelApplication.getInstance().getSession();
		prefs = SecurePreferences.getInstance(getActivity(),
				"tutorialsFACE_Prefs");
		employeeCode = prefs.getString("@@bc", "");
	}

	/**
	 * Created in the field initializer, so it exists before any time picker is shown.
	 */
	TimePickerDialog.OnTimeSetListener timeSetListener = new AppointmentDialogTimeSetListener(this);

	/**
	 * Opens in 24-hour mode, starting from the hour and minute in the calendar field.
	 */
	public void showTimePicker() {
		TimePickerDialog tpd = new TimePickerDialog(this.getActivity(),
				timeSetListener,
				calendar
						.get(Calendar.HOUR_OF_DAY), calendar
						.get(Calendar.MINUTE), true);

		tpd.show();
	}

	/**
	 * The cast needs the host to be a FunnelManagementActivity; it sits outside the try, so any
	 * other host throws. The progress indicator is shown before the network check.
	 */
	public void fetchFunnel(int index) {
		((FunnelManagementActivity) getActivity())
				.setProgressVisible(true);
		Context context = getActivity();
		Map<String, String> params = new HashMap<String, String>();
		String funId = FunnelApplication.getInstance().getProducts()
				.get(index).getFunnelId();
		// The service takes the selected product's funnel id under the key "Funnel_Id".
		params.put("Funnel_Id", funId);
		try {
			if (UiUtils.isNetworkAvailable(context)) {
				FunnelApiD.getFunnelApiD().fetchFamilyDetails(params,
						new FunnelPropensityCallback(this, index));
			} else {
				UiUtils.showOkDialog(getActivity(),
						"Network is not connected. Please try again", "Error");
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public void submitAppointment() {
		// The string argument is not read by doInBackground.
		new ScheduleAppointmentTask().execute("");

	}
	
	/**
	 * Same flow as fetchFunnel but against a different service and callback, which also receives
	 * the activity as context.
	 */
	public void fetchFunnelStatus(int index) {
		((FunnelManagementActivity) getActivity())
				.setProgressVisible(true);
		androidx.fragment.app.FragmentActivity context = getActivity();
		Map<String, String> params = new HashMap<String, String>();
		String funId = FunnelApplication.getInstance().getProducts()
				.get(index).getFunnelId();
		params.put("Funnel_Id", funId);
		try {
			if (UiUtils.isNetworkAvailable(context)) {
				FunnelServiceApi.getFunnelServiceApi().fetchTrackFunnelDetails(
						params,
						new FunnelConversionCallback(this, index, context));
			} else {
				UiUtils.showOkDialog(getActivity(),
						"Network is not connected. Please try again", "Error");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void fetchFunnelHistory(int index) {
		((FunnelManagementActivity) getActivity())
				.setProgressVisible(true);
		androidx.fragment.app.FragmentActivity context = getActivity();
		// Sent empty: the index is given only to the callback.
		HashMap<String, String> params = new HashMap<String, String>();
		try {
			if (UiUtils.isNetworkAvailable(context)) {
				FunnelApiG.getFunnelApiG().fetchProductList(params,
						new FunnelListCallback(this, index, context));

			} else {
				UiUtils.showOkDialog(getActivity(),
						"Network is not connected. Please try again", "Error");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inflates a new dialog on each call and rebinds the fields, so the task and the time check
	 * always read the latest dialog's views.
	 */
	public void showAppointmentDialog(int position) {
		selectedIndex = position;
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View contentView = inflater.inflate(
				R.layout.dialog_so_appoinment_format, null);

		scheduleCheckBox = (CheckBox) contentView
				.findViewById(R.id.chk_scheduleAppDate);
		visitingDateField = (EditText) contentView
				.findViewById(R.id.etxt_visiting_date);
		timeField = (EditText) contentView.findViewById(R.id.etxt_time);
		Button updateButton = (Button) contentView.findViewById(R.id.btnUpdate);
		Button cancelButton = (Button) contentView.findViewById(R.id.btnCancel);
		ImageView image = (ImageView) contentView
				.findViewById(R.id.imageView_close);
		visitingDateField.setOnClickListener(this);
		timeField.setOnClickListener(this);
		updateButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		image.setOnClickListener(this);
		dialog = UiUtils.showFullWidthDialog(getActivity(), contentView, false);

	}

	@Override
	public void onClick(View view) {
		Calendar calendar1 = Calendar.getInstance();
		// MONTH is zero-based.
		int i = calendar1.get(Calendar.YEAR);
		int j = calendar1.get(Calendar.MONTH);
		int k = calendar1.get(Calendar.DAY_OF_MONTH);

		switch (view.getId()) {

		case R.id.btnUpdate:
			// With the box unchecked, both the date and the time must be filled; with it checked,
			// blanks are allowed and sent as defaults.
			if (!scheduleCheckBox.isChecked()
					&& (visitingDateField.getText().toString()
							.equalsIgnoreCase("") || timeField.getText()
							.toString().equalsIgnoreCase(""))) {
				Toast.makeText(
						getActivity(),
						R.string.please_select_date_and_time_to_scedule_appointment,
						Toast.LENGTH_LONG).show();
				return;
			}
			// The dialog is cancelled before the task starts, but the task still reads the field
			// objects it holds, so their text is still sent.
			dialog.cancel();
			submitAppointment();

			break;

		case R.id.etxt_visiting_date:
			showDatePicker(i, j, k);
			break;

		case R.id.etxt_time:
			showTimePicker();
			break;

		case R.id.btnCancel:
			dialog.cancel();
			break;
		case R.id.imageView_close:
			dialog.cancel();
			break;
		// These ids are handled as no-ops so they don't reach the default branch.
		case R.id.btnReset:
		case R.id.btnSubmit:
			break;
		default:
			Toast.makeText(getActivity(), "" + getId(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Replaces the container with a SoMeetingFormatFragment that receives the position under
	 * "FUNNEL_INDEX"; Back returns to this list.
	 */
	public void openFunnelDetail(int position) {
		androidx.fragment.app.Fragment fragment = new SoMeetingFormatFragment();
		Bundle args = new Bundle();
		args.putInt("FUNNEL_INDEX", position);
		fragment.setArguments(args);
		androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container, fragment);
		fragmentTransaction.addToBackStack(fragmentManager.toString());
		fragmentTransaction.commit();
	}
}
