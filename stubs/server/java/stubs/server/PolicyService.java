// Stand-in (stubs/) for Policy_Tracker_CRM_New/WebServices.asmx Renewals and Policy_Detail and for the
// application tracker /PolicyTracker/?Application=: answers from the policies, service_calls and
// applications of stubs/data.json, with due and call dates counted in days from today.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PolicyService {

    private PolicyService() {
    }

    /**
     * Renewals (EMP_ID, Mode, TYPE): the policies of the employee's branches whose premium is due in the
     * next 30 days (Mode 30), overdue up to 30 days (-30, grace), 31 to 180 days (180) or longer (gt180,
     * lapsed); the total due counts each instalment missed since the due date.
     */
    static Object renewals(Map<String, String> form) {
        List<Map<String, String>> policies = new ArrayList<>();
        for (Map<String, String> p : Data.table("policies")) {
            long overdue = -Long.parseLong(p.get("DueInDays"));
            boolean window;
            switch (form.get("Mode")) {
                case "30": window = overdue <= 0 && overdue >= -30; break;
                case "-30": window = overdue >= 1 && overdue <= 30; break;
                case "180": window = overdue > 30 && overdue <= 180; break;
                case "gt180": window = overdue > 180; break;
                default: window = false;
            }
            if (window && EmployeeService.inArea(form.get("EMP_ID"), CollectionService.branch(p.get("BranchCode")))) {
                policies.add(p);
            }
        }
        policies.sort(Comparator.comparingLong(p -> Long.parseLong(p.get("DueInDays"))));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : policies) {
            long overdue = -Long.parseLong(p.get("DueInDays"));
            long instalments = overdue <= 0 ? 1 : 1 + overdue / daysBetweenInstalments(p.get("Frequency"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Contract_Number", p.get("Contract_Number"));
            row.put("Fname", p.get("Fname"));
            row.put("Customer Name", p.get("CustomerName"));
            row.put("Customer_Mobile", p.get("Customer_Mobile"));
            row.put("Frequency", p.get("Frequency"));
            row.put("Premium_DueDate", LocalDate.now().minusDays(overdue).format(Data.DAY));
            row.put("TotalDue", String.valueOf(instalments * Long.parseLong(p.get("Premium"))));
            row.put("BankName_BranchCode", CollectionService.branch(p.get("BranchCode")).get("BankCode") + "_" + p.get("BranchCode"));
            rows.add(row);
        }
        return rows;
    }

    /** Policy_Detail (PolicyNo, a contract or application number): the policy's service calls, newest first. */
    static Object policyDetail(Map<String, String> form) {
        Map<String, String> policy = policy(form.get("PolicyNo"));
        List<Map<String, String>> calls = policy == null ? new ArrayList<>()
                : Data.filter("service_calls", "Contract_Number", policy.get("Contract_Number"));
        calls.sort(Comparator.comparingLong(c -> Long.parseLong(c.get("CreatedDaysAgo"))));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : calls) {
            boolean closed = !c.get("ClosedDaysAgo").isEmpty();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Call_Created_Date", daysAgo(c.get("CreatedDaysAgo")));
            row.put("TicketNo", c.get("TicketNo"));
            row.put("Call_Status", closed ? "Closed" : "Open");
            row.put("Call_Type", c.get("Call_Type"));
            row.put("Sub_Type", c.get("Sub_Type"));
            row.put("Status_Changed_Date", daysAgo(closed ? c.get("ClosedDaysAgo") : c.get("CreatedDaysAgo")));
            rows.add(row);
        }
        return rows;
    }

    /**
     * PolicyTracker (Application = number, or EmpID,number from an Agency user, who sees only his own
     * applications): the application's timeline, STATUS naming the last step reached; STATUS 0 if none.
     */
    static Object applicationTracker(Map<String, String> form) {
        String[] value = form.getOrDefault("Application", "").split(",", 2);
        String number = value[value.length - 1];
        Map<String, String> policy = policy(number);
        Map<String, String> app = Data.find("applications", "ApplicationNo", policy != null ? policy.get("ApplicationNo") : number);
        Map<String, String> row = new LinkedHashMap<>();
        if (app == null || value.length == 2 && !app.get("EmpID").equals(value[0])) {
            row.put("STATUS", "0");
            return row;
        }
        String[][] steps = {{"AMBMTOCustomerDispatch", "Delivered to customer"}, {"ROTOAMBMDispatch", "Dispatched to AM/BM"},
                {"HOTORODispatch", "Dispatched to RO"}, {"IssuanceDate", "Policy issued"}, {"InwardNumber", "Inwarded at HO"}};
        String status = "Collected at branch";
        for (String[] step : steps) {
            if (!app.get(step[0]).isEmpty()) {
                status = step[1];
                break;
            }
        }
        row.put("STATUS", status);
        row.put("NAME", app.get("Name"));
        for (String key : new String[] {"PREMIUM", "CollectionDate", "INN", "InwardNumber", "IssuanceDate", "HOTORODispatch",
                "ROTOAMBMDispatch", "AMBMTOCustomerDispatch", "ApplicationNo", "InwardBranchNumber"}) {
            row.put(key, app.get(key.equals("PREMIUM") ? "Premium" : key));
        }
        return row;
    }

    private static Map<String, String> policy(String number) {
        Map<String, String> policy = Data.find("policies", "Contract_Number", number);
        return policy != null ? policy : Data.find("policies", "ApplicationNo", number);
    }

    private static String daysAgo(String days) {
        return LocalDate.now().minusDays(Long.parseLong(days)).format(Data.DAY);
    }

    private static long daysBetweenInstalments(String frequency) {
        switch (frequency) {
            case "Monthly": return 30;
            case "Quarterly": return 91;
            case "Half-Yearly": return 182;
            default: return 365;
        }
    }
}
