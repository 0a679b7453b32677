// Stand-in (stubs/) for Test_Service/Service.asmx/MobileLogin: business figures and top performers,
// summed from the daily business rows of stubs/data.json to FTD, MTD and YTD at app_config's AsOfDate.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class BusinessFigureService {

    private static final String[] PERIODS = {"FTD", "MTD", "YTD"};
    private static final Map<String, String> AREA_COLUMN = Map.of("Zone", "Zone", "Region", "Region", "Sub-Region", "SubRegion");
    private static final Map<String, String> PERFORMER_COLUMN = Map.of("TP-BRANCH", "Branch", "TP-SO", "SO", "TP-LH", "LH", "TP-AH", "AH");

    private BusinessFigureService() {
    }

    /** MobileLogin (EmpID, Type, Module): top performers for a TP- module, else business figures. */
    static Object mobileLogin(Map<String, String> form) {
        String module = form.getOrDefault("Module", "");
        String report = module.toUpperCase().replaceFirst("^CEO-", "").replaceFirst("-CL$", "");
        List<Map<String, String>> rows = rowsInScope(form.getOrDefault("EmpID", ""), module);
        return report.startsWith("TP-") ? topPerformers(rows, PERFORMER_COLUMN.get(report)) : figures(rows, form.getOrDefault("Type", ""));
    }

    /**
     * The rows of the module's channel (Agency for an Agency- module, else Banca) and product line
     * (Credit Life for a -Cl module). A "CEO-" module is the pan-India report, given to the CEO and
     * channel heads only; any other module covers the employee's own zone, region or sub-region.
     */
    private static List<Map<String, String>> rowsInScope(String empId, String module) {
        Map<String, String> employee = Data.find("employees", "EmpID", empId);
        List<Map<String, String>> rows = new ArrayList<>();
        if (employee == null) {
            return rows;
        }
        String upper = module.toUpperCase();
        boolean panIndia = upper.startsWith("CEO-");
        String column = AREA_COLUMN.get(employee.get("Area"));
        if (panIndia ? !employee.get("Area").matches("CEO|Channel-Head") : column == null) {
            return rows;
        }
        String channel = upper.contains("AGENCY") ? "Agency" : "Banca";
        String line = upper.endsWith("-CL") ? "Credit Life" : "Individual";
        for (Map<String, String> row : Data.table("business_daily")) {
            if (row.get("Channel").equals(channel) && row.get("Line").equals(line)
                    && (panIndia || row.get(column).equals(employee.get(column)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** FTD, MTD and YTD premium and NOP per zone, region or sub-region and cluster (Type). */
    private static List<Map<String, String>> figures(List<Map<String, String>> rows, String type) {
        Map<String, Map<String, String>> groups = new TreeMap<>();
        Map<String, double[]> sums = new TreeMap<>();
        boolean subRegion = type.equals("Sub-Region");
        String column = AREA_COLUMN.get(type);
        for (Map<String, String> row : rows) {
            int window = window(row.get("Date"));
            if (column == null || window < 0) {
                continue;
            }
            String name = row.get(column);
            String cluster = subRegion ? row.get("Cluster") : "";
            String key = name + "\t" + cluster;
            groups.computeIfAbsent(key, k -> {
                Map<String, String> g = new LinkedHashMap<>();
                g.put("TType", name);
                g.put("Sud_region", name);
                g.put("AH_TH_Cluster", cluster);
                return g;
            });
            add(sums.computeIfAbsent(key, k -> new double[6]), window, row);
        }
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> g : groups.entrySet()) {
            double[] s = sums.get(g.getKey());
            for (int p = 0; p < 3; p++) {
                g.getValue().put(PERIODS[p] + " Premium", Data.format(s[p]));
                g.getValue().put(PERIODS[p] + " NOP", Data.format(s[3 + p]));
            }
            g.getValue().put("RefreshDate", Data.config("AsOfDate"));
            answer.add(g.getValue());
        }
        return answer;
    }

    /** Per period, the performers (branch, SO, LH or AH) with business in it, by premium, highest first. */
    private static List<Map<String, String>> topPerformers(List<Map<String, String>> rows, String column) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (int p = 0; p < 3; p++) {
            Map<String, double[]> sums = new TreeMap<>();
            Map<String, Map<String, String>> first = new TreeMap<>();
            for (Map<String, String> row : rows) {
                int window = window(row.get("Date"));
                if (window >= 0 && window <= p) {
                    first.putIfAbsent(row.get(column), row);
                    double[] s = sums.computeIfAbsent(row.get(column), k -> new double[2]);
                    s[0] += Double.parseDouble(row.get("Premium"));
                    s[1] += Double.parseDouble(row.get("NOP"));
                }
            }
            List<String> ranked = new ArrayList<>(sums.keySet());
            ranked.sort((a, b) -> Double.compare(sums.get(b)[0], sums.get(a)[0]));
            for (String name : ranked) {
                Map<String, String> r = first.get(name);
                Map<String, String> out = new LinkedHashMap<>();
                out.put("TYPE", PERIODS[p]);
                out.put("Zone", r.get("Zone"));
                out.put("SUD_Region", r.get("Region"));
                out.put("AH_TH_Cluster", r.get("Cluster"));
                out.put("sales unit code", "");
                out.put("Branch_Name", r.get("Branch"));
                out.put("SO_Name", r.get("SO"));
                out.put("LH_Name", r.get("LH"));
                out.put("AH_Name", r.get("AH"));
                out.put("NOP", Data.format(sums.get(name)[1]));
                out.put("YTD Premium", Data.format(sums.get(name)[0]));
                out.put("RefreshDate", Data.config("AsOfDate"));
                answer.add(out);
            }
        }
        return answer;
    }

    /** Adds a row to the FTD, MTD and YTD sums its date falls in ([premium x3, NOP x3]). */
    private static void add(double[] s, int window, Map<String, String> row) {
        for (int p = window; p < 3; p++) {
            s[p] += Double.parseDouble(row.get("Premium"));
            s[3 + p] += Double.parseDouble(row.get("NOP"));
        }
    }

    /** The period (Data.window) of a day at AsOfDate. */
    private static int window(String date) {
        return Data.window(LocalDate.parse(date, Data.DAY), LocalDate.parse(Data.config("AsOfDate"), Data.DAY));
    }
}
