// Stand-in (stubs/) for SalesLoginMobile_New/Saleslogin.asmx: checks the employee, the password and
// the app version against the employees table and app_config of stubs/data.json.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginService {

    private LoginService() {
    }

    /** Emp_Mob1 (Id, Password, Version): one row of status, user name, area and channel type. */
    static Object empMob1(Map<String, String> form) {
        Map<String, String> employee = Data.find("employees", "EmpID", form.get("Id"));
        String status;
        if (employee == null) {
            status = Data.config("StatusInvalidUser");
        } else if (!employee.get("Password").equals(form.get("Password"))) {
            status = Data.config("StatusPasswordMismatch");
        } else if (Double.parseDouble(form.getOrDefault("Version", "0"))
                < Double.parseDouble(Data.config("CurrentVersion"))) {
            status = Data.config("StatusOldVersion");
        } else {
            status = Data.config("StatusOk");
        }
        boolean valid = status.equals(Data.config("StatusOk"));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("Column1", status);
        row.put("Column2", valid ? employee.get("UserName") : "");
        row.put("Column3", valid ? employee.get("Area") : "");
        row.put("Column4", valid ? employee.get("ChannelType") : "");
        return List.of(row);
    }

    /** GetRole_BusinessCode (Id, Password): the funnel user id, role, name, DirectCheck and zone; [] if not valid. */
    static Object getRoleBusinessCode(Map<String, String> form) {
        Map<String, String> employee = Data.find("employees", "EmpID", form.get("Id"));
        List<Map<String, String>> rows = new ArrayList<>();
        if (employee != null && employee.get("Password").equals(form.get("Password"))) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", employee.get("FunnelUserId"));
            row.put("user_role", employee.get("UserRole"));
            row.put("UserName", employee.get("UserName"));
            row.put("DirectCheck", employee.get("DirectCheck"));
            row.put("zoneid", employee.get("Zone"));
            rows.add(row);
        }
        return rows;
    }
}
