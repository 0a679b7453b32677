// Stand-in (stubs/) for Policy_Tracker_CRM_New/WebServices.asmx Vriddhi and Target_Vs_Achievement:
// computes each row from the vriddhi and targets tables and the employees table of stubs/data.json.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PerformanceService {

    private PerformanceService() {
    }

    /** Vriddhi (EmpID): the employee's parameters in their order, with % achieved and shortfall. */
    static Object vriddhi(Map<String, String> form) {
        List<Map<String, String>> params = Data.filter("vriddhi", "EmpID", form.get("EmpID"));
        params.sort((a, b) -> Integer.parseInt(a.get("RowOrder")) - Integer.parseInt(b.get("RowOrder")));
        boolean eligible = true;
        for (Map<String, String> v : params) {
            eligible &= number(v.get("Achieved")) >= number(v.get("Target"));
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> v : params) {
            double shortfall = Math.max(0, number(v.get("Target")) - number(v.get("Achieved")));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("Business Parameters", v.get("Parameter"));
            row.put("Target", v.get("Target"));
            row.put("Achieved", v.get("Achieved"));
            row.put("% Ach", percent(v.get("Achieved"), v.get("Target")));
            row.put("Remarks", shortfall == 0 ? "Achieved" : "Not achieved");
            row.put("ShortfallforVriddhi", Data.format(shortfall));
            row.put("Message", eligible ? "Eligible for Vriddhi" : "Not yet eligible for Vriddhi");
            row.put("BatchName", v.get("BatchName"));
            row.put("Unique Life Insured", v.get("UniqueLifeInsured"));
            row.put("ETL_date", Data.config("AsOfDate"));
            rows.add(row);
        }
        return rows;
    }

    /** Target_Vs_Achievement (SalesCode): per target row, each line's target, achievement and %. */
    static Object targetVsAchievement(Map<String, String> form) {
        Map<String, String> employee = Data.find("employees", "EmpID", form.get("SalesCode"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> t : Data.table("targets")) {
            if (employee != null && t.get("EmpID").equals(employee.get("EmpID"))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("SO Code", employee.get("SalesUnitCode"));
                row.put("NAME", employee.get("UserName"));
                row.put("EMP Code", employee.get("EmpID"));
                for (String line : new String[] {"NB", "CL", "Y0", "Y2"}) {
                    row.put(line + "Target", t.get(line + "Target"));
                    row.put(line + "Achieve", t.get(line + "Achieve"));
                    row.put(line + "Percent", percent(t.get(line + "Achieve"), t.get(line + "Target")));
                }
                row.put("RefreshDate", Data.config("AsOfDate"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static double number(String value) {
        return Double.parseDouble(value);
    }

    private static String percent(String achieved, String target) {
        return number(target) == 0 ? "0" : Data.format(Math.round(number(achieved) * 10000 / number(target)) / 100.0);
    }
}
