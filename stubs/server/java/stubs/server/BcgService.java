// Stand-in (stubs/) for Jason_Test/Service.asmx/MobileLogin: the BCG premium reports, from the bcg
// table of stubs/data.json for the zones the asking employee's Type covers.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BcgService {

    private BcgService() {
    }

    /**
     * MobileLogin (EmpID, Type, Module): Type CEO covers every zone, Type Zone, Region or Sub-Region the
     * employee's own.
     * Module [CEO-]BCG-ACHV, -CATEGORY or -BR-CLASS gives that report's rows, BCG-SUMMERY the
     * category totals per zone, and no Module the lapse and grace report.
     */
    static Object mobileLogin(Map<String, String> form) {
        Map<String, String> employee = Data.find("employees", "EmpID", form.getOrDefault("EmpID", ""));
        String type = form.getOrDefault("Type", "");
        List<Map<String, String>> answer = new ArrayList<>();
        if (employee == null || !employee.get("Area").equals(type) || !type.matches("CEO|Zone|Region|Sub-Region")) {
            return answer;
        }
        String report = form.containsKey("Module") ? form.get("Module").replaceFirst("^CEO-BCG-|^BCG-", "") : "LAPSEGRACE";
        boolean summary = report.equals("SUMMERY");
        Map<String, double[]> totals = new LinkedHashMap<>();
        for (Map<String, String> row : Data.table("bcg")) {
            if (!row.get("Report").equals(summary ? "CATEGORY" : report)
                    || !type.equals("CEO") && !row.get("Zone").equals(employee.get("Zone"))) {
                continue;
            }
            if (summary) {
                double[] t = totals.computeIfAbsent(row.get("Zone") + "\t" + row.get("Category"), k -> new double[2]);
                t[0] += Double.parseDouble(row.get("Due_Premium"));
                t[1] += Double.parseDouble(row.get("Adjusted_Premium"));
            } else {
                answer.add(row(row.get("Due_month_year"), row.get("Zone"), row.get("Category"),
                        Double.parseDouble(row.get("Due_Premium")), Double.parseDouble(row.get("Adjusted_Premium"))));
            }
        }
        for (Map.Entry<String, double[]> t : totals.entrySet()) {
            String[] zoneCategory = t.getKey().split("\t");
            // The summary table shows Category under its Zone heading and Zone under Category.
            answer.add(row("", zoneCategory[1], zoneCategory[0], t.getValue()[0], t.getValue()[1]));
        }
        return answer;
    }

    private static Map<String, String> row(String month, String zone, String category, double due, double adjusted) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("Due_month_year", month);
        row.put("Zone", zone);
        row.put("Category", category);
        row.put("Due_Premium", Data.format(due));
        row.put("Adjusted_Premium", Data.format(adjusted));
        row.put("Adjusted%", Data.format(due == 0 ? 0 : adjusted * 100 / due));
        row.put("RefreshDate", Data.config("AsOfDate"));
        return row;
    }
}
