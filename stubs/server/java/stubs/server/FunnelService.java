// Stand-in (stubs/) for FunnelService/Funnel.asmx and FunnelSMSService.asmx, the lead-funnel services:
// keeps the leads, family members, appointments and sent SMS of stubs/data.json (funnel_* tables) in
// memory, adds and changes them as the app logs, updates and validates leads, and answers searches,
// details and the MIS report from them. Dates are stored as the service writes them, "M/d/yyyy h:mm:ss AM".
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FunnelService {

    private static final String FUNNEL = "/FunnelService/Funnel.asmx/";
    private static final String[] STORED = {"funnel_leads", "funnel_family", "funnel_appointments", "funnel_sms"};
    /** Set by reset(); a system property, as Robolectric may load this class once per sandbox. */
    private static final String RESET = "stubs.funnel.reset";
    private static final String NO_DATE = "1/1/1900 12:00:00 AM";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US);
    /** The keys of a whole lead (TrackFunneldetails_V1_8), in the service's order. */
    private static final String[] LEAD_KEYS = {"F_ID", "Funnel_ID", "Customer_Name", "Contact_Number",
            "Alt_Contact_Number", "EmailAddress", "Address", "City", "Pincode", "Age", "Existing_SUDLife_Customer",
            "No_Of_Family_Members", "Occupation", "Bank_Name", "Branch_Code", "Branch_Name", "ZCC_Support_Required",
            "Source_Of_Lead", "Prefered_Visiting_Date", "Prefered_Visiting_Time", "SO_Region_Code", "BM_Code",
            "AVP_Code", "RH_Code", "Status", "Validated", "Lead_Status", "ConversionStatus", "Flag", "Created_By",
            "Created_Date", "Modified_By", "Modified_Date", "TrackLead_ID", "marital_status", "Education",
            "Lead_type", "Remarks", "Appointment_date", "Appointment_time", "Financial_planning_Done_for",
            "Financial_Planning_In_Future_For", "Tentative_Investment_Years", "Tentative_Amount", "Visiting_Date",
            "Visiting_Time", "Product1", "Product2", "Income_Band", "Premium_Expected", "Proposal_Number", "Status1",
            "Status_Flag", "Application_Number", "Cust_Call_Connected", "Cust_Call_NotConnect_Reason",
            "ConversionPropensity", "Next_Followup_date", "ZccStatus", "CallbackDate", "CallbackTime",
            "Preferred_Language"};
    private static String loadedMark = "";

    private FunnelService() {
    }

    static void register() {
        StubServer.register(FUNNEL + "DropdownMaster", f -> column(table("funnel_dropdowns", "ListName", f.get("Type"), "OtherParam", ""), "Content", "Content"));
        StubServer.register(FUNNEL + "DropdownGeneric", f -> column(table("funnel_dropdowns", "ListName", f.get("DropdownID"), "OtherParam", f.get("OtherParam")), "Content", "Content"));
        StubServer.register(FUNNEL + "FillLanguageContent", FunnelService::languages);
        StubServer.register(FUNNEL + "GetBankName_SrcLead", f -> column(table("funnel_banks", "SourceOfLead", f.get("sourceOfLead")), "BankName", "Bank_Name"));
        StubServer.register(FUNNEL + "GetBranchName", FunnelService::branches);
        StubServer.register(FUNNEL + "ProductList", f -> rows("funnel_products"));
        StubServer.register(FUNNEL + "InsertFunnel_V1_8", FunnelService::insertFunnel);
        StubServer.register(FUNNEL + "SearchFunnel_V1_8", FunnelService::searchSo);
        StubServer.register(FUNNEL + "SearchFunnel_LH", FunnelService::searchLh);
        StubServer.register(FUNNEL + "TrackFunneldetails_V1_8", FunnelService::details);
        StubServer.register(FUNNEL + "GetFamilydetails", FunnelService::family);
        StubServer.register(FUNNEL + "InsertFamilyDetail", FunnelService::insertFamilyDetail);
        StubServer.register(FUNNEL + "SOAppointmentHistory", f -> column(table("funnel_appointments", "Funnel_ID", f.get("Funnel_Id")), "Appointment_Date", "Appointment_Date", "Appointment_Time", "Appointment_Time"));
        StubServer.register(FUNNEL + "UpdateLeaddetailsNew_V1_6", FunnelService::updateLeadDetails);
        StubServer.register(FUNNEL + "UpdateAppointment", FunnelService::updateAppointment);
        StubServer.register(FUNNEL + "UpdateValidated_NewLeadLog", FunnelService::validateNewLead);
        StubServer.register(FUNNEL + "UpdateValidated_ConvertedLeadLog", FunnelService::validateConvertedLead);
        StubServer.register(FUNNEL + "SO_LH_MISReport", FunnelService::misReport);
        StubServer.register("/FunnelSMSService/FunnelSMSService.asmx/SMSSendWebservice", FunnelService::sendSms);
    }

    /** Drops what the app stored: the next call reads the leads, family and appointments from the data file again. */
    public static void reset() {
        System.setProperty(RESET, String.valueOf(System.nanoTime()));
    }

    private static synchronized List<Map<String, String>> rows(String name) {
        String mark = System.getProperty(RESET, "");
        if (!mark.equals(loadedMark)) {
            loadedMark = mark;
            for (String stored : STORED) {
                Data.reload(stored);
            }
        }
        return Data.table(name);
    }

    /** The rows of a table whose columns hold the given values (pairs of column and value). */
    private static List<Map<String, String>> table(String name, String... match) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : rows(name)) {
            boolean all = true;
            for (int i = 0; i < match.length; i += 2) {
                all &= match[i + 1] != null && match[i + 1].equalsIgnoreCase(row.getOrDefault(match[i], ""));
            }
            if (all) {
                found.add(row);
            }
        }
        return found;
    }

    /** Each row reduced to the named columns (pairs of stored column and key sent). */
    private static List<Map<String, String>> column(List<Map<String, String>> rows, String... columns) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> sent = new LinkedHashMap<>();
            for (int i = 0; i < columns.length; i += 2) {
                sent.put(columns[i + 1], row.getOrDefault(columns[i], ""));
            }
            out.add(sent);
        }
        return out;
    }

    private static List<Map<String, String>> one(String key, String value) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put(key, value);
        return List.of(row);
    }

    private static Object languages(Map<String, String> form) {
        List<Map<String, String>> rows = table("funnel_languages", "Zone", "");
        rows.addAll(form.getOrDefault("Zone", "").isEmpty() ? List.of() : table("funnel_languages", "Zone", form.get("Zone")));
        return column(rows, "Language", "Language", "Value", "Value");
    }

    private static Object branches(Map<String, String> form) {
        return column(table("funnel_branches", "BankName", form.get("bankname")), "BranchName", "Branch_Name", "BranchCode", "Branch_Code");
    }

    // ---- leads -------------------------------------------------------------------------------

    private static Map<String, String> lead(String funnelId) {
        List<Map<String, String>> found = table("funnel_leads", "Funnel_ID", funnelId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every key of a lead, the unset ones as the service sends them: no date, midnight or "". */
    private static Map<String, String> whole(Map<String, String> lead) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String key : LEAD_KEYS) {
            String empty = key.endsWith("_Date") || key.endsWith("_date") || key.equals("CallbackDate") ? NO_DATE
                    : key.endsWith("_Time") || key.endsWith("_time") || key.equals("CallbackTime") ? "00:00:00" : "";
            out.put(key, lead.getOrDefault(key, empty));
        }
        return out;
    }

    private static Object insertFunnel(Map<String, String> f) {
        int next = 1;
        for (Map<String, String> row : rows("funnel_leads")) {
            next = Math.max(next, Integer.parseInt(row.get("F_ID")) + 1);
        }
        Map<String, String> lead = new LinkedHashMap<>();
        lead.put("F_ID", String.valueOf(next));
        lead.put("Funnel_ID", String.format("FNL%06d", next));
        copy(f, lead, "CustomerName", "Customer_Name", "ContactNo", "Contact_Number", "AltContactNumber", "Alt_Contact_Number",
                "Age", "Age", "ExistingSUDLifeCustomer", "Existing_SUDLife_Customer", "No_OfFamilyMembers", "No_Of_Family_Members",
                "Occupation", "Occupation", "BankName", "Bank_Name", "BranchCode", "Branch_Code", "BranchName", "Branch_Name",
                "ZCCSupportRequired", "ZCC_Support_Required", "SourceOfLead", "Source_Of_Lead", "Status", "Status",
                "CreatedBy", "Created_By", "ModifiedBy", "Modified_By", "Address", "Address", "City", "City", "Pincode", "Pincode",
                "LeadStatus", "Lead_Status", "Flag", "Flag", "Email", "EmailAddress", "PrefferedLanguage", "Preferred_Language");
        lead.put("Prefered_Visiting_Date", date(f.get("PreferedVisitingDate")));
        lead.put("Prefered_Visiting_Time", time(f.get("PreferedVisitingTime")));
        lead.put("Validated", "No");
        lead.put("Created_Date", LocalDateTime.now().format(STAMP));
        rows("funnel_leads").add(lead);
        // the proposer is the lead's first family member, as the meeting form's "Myself" (relation "1")
        insertFamilyDetail(Map.of("FunnelId", lead.get("Funnel_ID"), "Name", f.get("CustomerName"), "Relation", "1", "Age", f.get("Age")));
        return one("Funnelid", lead.get("Funnel_ID"));
    }

    /** Copies form fields into the lead (pairs of field and stored key); absent fields are left as they are. */
    private static void copy(Map<String, String> form, Map<String, String> lead, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (form.containsKey(pairs[i])) {
                lead.put(pairs[i + 1], form.get(pairs[i]));
            }
        }
    }

    /** The leads the employee (funnel user id) sees: a sales officer his own, a location head his officers'. */
    private static List<Map<String, String>> scope(String role, String empId) {
        List<String> officers = new ArrayList<>();
        officers.add(empId);
        Map<String, String> head = Data.find("employees", "FunnelUserId", empId);
        if ("LH".equalsIgnoreCase(role) && head != null) {
            for (Map<String, String> e : Data.filter("employees", "ManagerEmpID", head.get("EmpID"))) {
                officers.add(e.get("FunnelUserId"));
            }
        }
        List<Map<String, String>> seen = new ArrayList<>();
        for (Map<String, String> lead : rows("funnel_leads")) {
            if (officers.contains(lead.get("Created_By"))) {
                seen.add(lead);
            }
        }
        return seen;
    }

    /** The search form's filters: funnel id, contact number, status and the created date range, each when given. */
    private static List<Map<String, String>> search(Map<String, String> f) {
        LocalDate from = day(f.get("Fromdate"));
        LocalDate to = day(f.get("Todate"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> lead : scope(f.get("Role"), f.get("EmpID"))) {
            LocalDate created = day(lead.get("Created_Date"));
            if (matches(f.get("Funnel_Id"), lead.get("Funnel_ID")) && matches(f.get("ContactNO"), lead.get("Contact_Number"))
                    && matches(f.get("Status"), lead.get("Status"))
                    && (from == null || !created.isBefore(from)) && (to == null || !created.isAfter(to))) {
                found.add(lead);
            }
        }
        return found;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equalsIgnoreCase(value);
    }

    private static Object searchSo(Map<String, String> f) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> lead : search(f)) {
            Map<String, String> all = whole(lead);
            all.keySet().retainAll(List.of("F_ID", "Funnel_ID", "Customer_Name", "Contact_Number", "Alt_Contact_Number",
                    "EmailAddress", "Address", "City", "Pincode", "Age", "Existing_SUDLife_Customer", "No_Of_Family_Members",
                    "Occupation", "Bank_Name", "Branch_Code", "Branch_Name", "ZCC_Support_Required", "Source_Of_Lead",
                    "Prefered_Visiting_Date", "Prefered_Visiting_Time", "Status", "Validated", "Lead_Status", "Created_By",
                    "Created_Date", "Modified_By", "Modified_Date"));
            out.add(all);
        }
        return out;
    }

    /** The location head's lists: new leads, or converted ones ("Request"), of his officers. */
    private static Object searchLh(Map<String, String> f) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> lead : search(f)) {
            if (f.get("Request") != null && !f.get("Request").equalsIgnoreCase(lead.get("Lead_Status"))) {
                continue;
            }
            Map<String, String> all = whole(lead);
            Map<String, String> officer = Data.find("employees", "FunnelUserId", lead.get("Created_By"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Validated", all.get("Validated"));
            row.put("Ageing", String.valueOf(ChronoUnit.DAYS.between(day(all.get("Created_Date")), LocalDate.now())));
            for (String key : new String[] {"F_ID", "Funnel_ID", "Customer_Name", "Contact_Number", "Status"}) {
                row.put(key, all.get(key));
            }
            row.put("Validated1", lead.getOrDefault("Validated1", ""));
            row.put("Lead_Status", all.get("Lead_Status"));
            row.put("UserID", officer == null ? "" : officer.get("UserName"));
            for (String key : new String[] {"Bank_Name", "Branch_Code", "ZCC_Support_Required", "Source_Of_Lead", "No_Of_Family_Members"}) {
                row.put(key, all.get(key));
            }
            row.put("Preferred_Date_Time", all.get("Prefered_Visiting_Date").split(" ")[0] + " " + all.get("Prefered_Visiting_Time"));
            row.put("Proposal_Number", all.get("Proposal_Number"));
            out.add(row);
        }
        return out;
    }

    private static Object details(Map<String, String> f) {
        Map<String, String> lead = lead(f.get("Funnel_Id"));
        return lead == null ? List.of() : List.of(whole(lead));
    }

    private static Object family(Map<String, String> f) {
        return column(table("funnel_family", "Funnel_ID", f.get("Funnel_Id")), "FamilyDetails_ID", "FamilyDetails_ID",
                "Name", "Name", "Relation", "Relation", "Age", "Age", "Working", "Working");
    }

    /** A new member ("0") gets the next id; a known id is changed in place. */
    private static Object insertFamilyDetail(Map<String, String> f) {
        if (lead(f.get("FunnelId")) == null) {
            return List.of();
        }
        List<Map<String, String>> members = rows("funnel_family");
        Map<String, String> member = null;
        int next = 1;
        for (Map<String, String> row : members) {
            next = Math.max(next, Integer.parseInt(row.get("FamilyDetails_ID")) + 1);
            if (row.get("FamilyDetails_ID").equals(f.get("FamilyDetails_ID"))) {
                member = row;
            }
        }
        if (member == null) {
            member = new LinkedHashMap<>();
            member.put("FamilyDetails_ID", String.valueOf(next));
            member.put("Funnel_ID", f.get("FunnelId"));
            members.add(member);
        }
        copy(f, member, "Name", "Name", "Relation", "Relation", "Age", "Age", "Working", "Working");
        return one("Column1", member.get("FamilyDetails_ID"));
    }

    /** The sales officer's meeting form. Converting a lead sends it back to the location head for validation. */
    private static Object updateLeadDetails(Map<String, String> f) {
        Map<String, String> lead = lead(f.get("Funnel_Id"));
        if (lead == null) {
            return List.of();
        }
        String appointment = appointment(lead);
        copy(f, lead, "CustomerName", "Customer_Name", "Contact_Number", "Contact_Number", "Address", "Address", "City", "City",
                "Pincode", "Pincode", "Alt_Contact_Number", "Alt_Contact_Number", "EmailAddress", "EmailAddress",
                "Marital_Status", "marital_status", "Education", "Education", "Lead_Type", "Lead_type", "Remarks", "Remarks",
                "Financial_Planning_Done_For", "Financial_planning_Done_for", "Financial_Planning_In_Future_For",
                "Financial_Planning_In_Future_For", "Tentative_Investment_Years", "Tentative_Investment_Years",
                "Tentative_Amount", "Tentative_Amount", "Product1", "Product1", "Product2", "Product2", "Income_Band", "Income_Band",
                "Premium_Expected", "Premium_Expected", "Proposal_Number", "Proposal_Number", "ConversionStatus", "ConversionStatus",
                "Status_Flag", "Status_Flag", "Cust_Call_Connected", "Cust_Call_Connected", "Cust_Call_NotConnect_Reason",
                "Cust_Call_NotConnect_Reason", "ZCCStatus", "ZccStatus", "ConversionPropensity", "ConversionPropensity",
                "Created_By", "Modified_By");
        lead.put("Appointment_date", date(f.get("Appointment_Date")));
        lead.put("Appointment_time", time(f.get("Appointment_Time")));
        lead.put("Visiting_Date", date(f.get("Visiting_Date")));
        lead.put("Visiting_Time", time(f.get("Visiting_Time")));
        lead.put("CallbackDate", date(f.get("CallbackDate")));
        lead.put("CallbackTime", time(f.get("Callbacktime")));
        lead.put("Next_Followup_date", date(f.get("Next_Followup_date")));
        lead.put("Modified_Date", LocalDateTime.now().format(STAMP));
        if ("Converted".equalsIgnoreCase(f.get("Status"))) {
            lead.put("Lead_Status", "Converted");
            lead.put("Status", "Pending for Validation");
            lead.put("Application_Number", f.getOrDefault("Proposal_Number", ""));
            lead.put("Validated", "No");
            lead.remove("Validated1");
        } else if (f.get("Status") != null) {
            lead.put("Status", f.get("Status"));
        }
        noteAppointment(lead, appointment);
        return one("Column1", lead.get("Funnel_ID"));
    }

    /** The lead's appointment date and time, an unset one as whole() sends it. */
    private static String appointment(Map<String, String> lead) {
        return lead.getOrDefault("Appointment_date", NO_DATE) + lead.getOrDefault("Appointment_time", "00:00:00");
    }

    /** Adds the lead's appointment to its history when it differs from the one it had before. */
    private static void noteAppointment(Map<String, String> lead, String before) {
        if (!NO_DATE.equals(lead.get("Appointment_date")) && !before.equals(appointment(lead))) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Funnel_ID", lead.get("Funnel_ID"));
            row.put("Appointment_Date", lead.get("Appointment_date"));
            row.put("Appointment_Time", lead.get("Appointment_time"));
            rows("funnel_appointments").add(row);
        }
    }

    private static Object updateAppointment(Map<String, String> f) {
        Map<String, String> lead = lead(f.get("FunnelId"));
        if (lead == null) {
            return List.of();
        }
        String before = appointment(lead);
        lead.put("Appointment_date", date(f.get("Appointmentdate")));
        lead.put("Appointment_time", time(f.get("AppointmentTime")));
        lead.put("Status1", f.getOrDefault("Status", ""));
        lead.put("Modified_By", f.getOrDefault("Modifiedby", ""));
        noteAppointment(lead, before);
        return one("Column1", lead.get("Funnel_ID"));
    }

    private static Object validateNewLead(Map<String, String> f) {
        Map<String, String> lead = lead(f.get("FunnelId"));
        if (lead == null) {
            return List.of();
        }
        copy(f, lead, "Validation", "Validated1", "Contact_No", "Contact_Number", "ZCCSupport", "ZCC_Support_Required",
                "SourceofLead", "Source_Of_Lead", "NoofFamily", "No_Of_Family_Members", "Status", "Status", "Flag", "Flag",
                "Created_By", "Modified_By");
        lead.put("Validated", "Yes");
        return one("Column1", lead.get("Funnel_ID"));
    }

    private static Object validateConvertedLead(Map<String, String> f) {
        Map<String, String> lead = lead(f.get("FunnelId"));
        if (lead == null) {
            return List.of();
        }
        copy(f, lead, "Validation", "Validated1", "App_No", "Proposal_Number", "App_No", "Application_Number", "Status", "Status",
                "Flag", "Flag", "Created_By", "Modified_By");
        lead.put("Validated", "Yes");
        return one("Column1", lead.get("Funnel_ID"));
    }

    /** One row per sales officer in scope, counting his leads created in the date range. */
    private static Object misReport(Map<String, String> f) {
        LocalDate from = day(f.get("Fromdate"));
        LocalDate to = day(f.get("Todate"));
        List<String> officers = new ArrayList<>();
        for (Map<String, String> lead : scope(f.get("Role"), f.get("EmpID"))) {
            if (!officers.contains(lead.get("Created_By"))) {
                officers.add(lead.get("Created_By"));
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (String officer : officers) {
            Map<String, String> employee = Data.find("employees", "FunnelUserId", officer);
            int[] n = new int[8];
            for (Map<String, String> lead : table("funnel_leads", "Created_By", officer)) {
                LocalDate created = day(lead.get("Created_Date"));
                if (from != null && created.isBefore(from) || to != null && created.isAfter(to)) {
                    continue;
                }
                Map<String, String> all = whole(lead);
                n[0]++;
                n[1] += "New".equalsIgnoreCase(all.get("Lead_Status")) && "Pending for Validation".equalsIgnoreCase(all.get("Status")) ? 1 : 0;
                n[2] += "Converted".equalsIgnoreCase(all.get("Lead_Status")) ? 1 : 0;
                n[3] += "Follow Up".equalsIgnoreCase(all.get("Status")) ? 1 : 0;
                n[4] += "Not Interested".equalsIgnoreCase(all.get("Lead_type")) ? 1 : 0;
                n[5] += "Reject".equalsIgnoreCase(lead.getOrDefault("Validated1", "")) ? 1 : 0;
                n[6] += "Appointment Schedule".equalsIgnoreCase(all.get("ZccStatus")) ? 1 : 0;
                n[7] += "No".equalsIgnoreCase(all.get("ZCC_Support_Required")) && !NO_DATE.equals(all.get("Appointment_date")) ? 1 : 0;
            }
            List<Map<String, String>> target = table("funnel_lead_targets", "FunnelUserId", officer);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Name", employee.get("UserName"));
            row.put("Business_Code", employee.get("EmpID"));
            row.put("Role", employee.get("UserRole"));
            row.put("Lead_Required", target.isEmpty() ? "0" : target.get(0).get("LeadRequired"));
            String[] keys = {"Leads_Submitted_Validated", "Leads_Pending_for_validation", "Converted", "Follow_Up",
                    "Not_Interested", "Rejected", "ZCC_Appointment", "SO_Direct_Appointment"};
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], String.valueOf(n[i]));
            }
            out.add(row);
        }
        return out;
    }

    /** Queues the appointment SMS (Fid, Createdby, date, time1, AppointmentUpdateflag). */
    private static Object sendSms(Map<String, String> f) {
        rows("funnel_sms").add(new LinkedHashMap<>(f));
        return List.of();
    }

    // ---- dates -------------------------------------------------------------------------------

    /** "M/d/yyyy ..." (stored), "MM-dd-yyyy" or "M-d-yyyy" (sent) as a day; null when empty or 1/1/1900. */
    private static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] p = text.trim().split(" ")[0].split("[-/]");
        LocalDate day = LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        return day.getYear() == 1900 ? null : day;
    }

    /** A sent date as stored: "M/d/yyyy 12:00:00 AM", or the empty date. */
    private static String date(String sent) {
        LocalDate day = day(sent);
        return day == null ? NO_DATE : day.getMonthValue() + "/" + day.getDayOfMonth() + "/" + day.getYear() + " 12:00:00 AM";
    }

    /** A sent time ("H:m") as stored, "HH:mm:ss". */
    private static String time(String sent) {
        if (sent == null || sent.trim().isEmpty()) {
            return "00:00:00";
        }
        String[] p = sent.trim().split(":");
        return String.format("%02d:%02d:00", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }
}
