// Stand-in (stubs/) for Mobile_Employee_New/Mob_Emp.asmx/Emp_Mob: answers each Type from the
// employees (the login's table), branches, support_team and stakeholders tables of stubs/data.json.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmployeeService {

    private EmployeeService() {
    }

    /** Emp_Mob (Emp_Id, Type): the rows of the asked Type for that employee; [] for an unknown one. */
    static Object empMob(Map<String, String> form) {
        String id = form.getOrDefault("Emp_Id", "");
        List<Map<String, String>> rows = new ArrayList<>();
        switch (form.getOrDefault("Type", "")) {
            case "manager":
                // Every manager above the employee, nearest first.
                for (Map<String, String> e = manager(Data.find("employees", "EmpID", id)); e != null; e = manager(e)) {
                    rows.add(contact("Manager", e.get("Area"), e));
                }
                break;
            case "Reportee":
                for (Map<String, String> r : reportees(id)) {
                    Map<String, String> row = contact("RpteeCode", r.get("EmpID"), r);
                    row.put("SkipRpteeCode", String.join(",", ids(reportees(r.get("EmpID")))));
                    row.put("Reportee", r.get("UserName"));
                    rows.add(row);
                }
                break;
            case "SkipReportee":
                for (Map<String, String> r : reportees(id)) {
                    for (Map<String, String> s : reportees(r.get("EmpID"))) {
                        Map<String, String> row = contact("RpteeCode", r.get("EmpID"), s);
                        row.put("SkipRpteeCode", s.get("EmpID"));
                        row.put("SkipRptee", s.get("UserName"));
                        rows.add(row);
                    }
                }
                break;
            case "SupportTeam":
                for (Map<String, String> b : branches(id)) {
                    Map<String, String> team = Data.find("support_team", "BranchCode", b.get("BranchCode"));
                    if (team != null) {
                        Map<String, String> row = new LinkedHashMap<>(team);
                        row.remove("BranchCode");
                        row.put("SUD_Branch_name", b.get("BranchName"));
                        rows.add(row);
                    }
                }
                break;
            case "bankbranch":
                for (Map<String, String> b : branches(id)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("Branch_Name", b.get("BranchName"));
                    row.put("Display", b.get("BankName") + " - " + b.get("BranchName"));
                    row.put("Code", b.get("BranchCode"));
                    rows.add(row);
                }
                break;
            case "Stakeholders":
                for (Map<String, String> b : branches(id)) {
                    for (Map<String, String> s : Data.filter("stakeholders", "BranchCode", b.get("BranchCode"))) {
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("Bank_Name", b.get("BankName"));
                        row.put("Code", b.get("BranchCode"));
                        row.put("Typ", s.get("Typ"));
                        row.put("Name", s.get("Name"));
                        row.put("Contact", s.get("Contact"));
                        row.put("Email", s.get("Email"));
                        rows.add(row);
                    }
                }
                break;
            default:
                break;
        }
        return rows;
    }

    private static Map<String, String> manager(Map<String, String> employee) {
        return employee == null ? null : Data.find("employees", "EmpID", employee.get("ManagerEmpID"));
    }

    private static List<Map<String, String>> reportees(String id) {
        return Data.filter("employees", "ManagerEmpID", id);
    }

    private static List<String> ids(List<Map<String, String>> employees) {
        List<String> list = new ArrayList<>();
        for (Map<String, String> e : employees) {
            list.add(e.get("EmpID"));
        }
        return list;
    }

    /** A row of key=value followed by the employee's name, designation, mobile and e-mail. */
    private static Map<String, String> contact(String key, String value, Map<String, String> employee) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put(key, value);
        row.put("Name", employee.get("UserName"));
        row.put("Designation", employee.get("Designation"));
        row.put("Contact_Number", employee.get("Mobile"));
        row.put("Email_id", employee.get("Email"));
        return row;
    }

    /** The branches in the employee's area. */
    static List<Map<String, String>> branches(String id) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> b : Data.table("branches")) {
            if (inArea(id, b)) {
                list.add(b);
            }
        }
        return list;
    }

    /**
     * Whether the branch lies in the employee's area: each of zone, region, sub-region and branch that
     * the employee has must match, and a Banca or Agency employee sees that channel only.
     */
    static boolean inArea(String empId, Map<String, String> branch) {
        Map<String, String> employee = Data.find("employees", "EmpID", empId);
        if (employee == null) {
            return false;
        }
        String channel = employee.get("ChannelType");
        boolean in = !channel.equals("Banca") && !channel.equals("Agency") || channel.equals(branch.get("Channel"));
        for (String level : new String[] {"Zone", "Region", "SubRegion", "BranchCode"}) {
            in &= employee.get(level).isEmpty() || employee.get(level).equals(branch.get(level));
        }
        return in;
    }
}
