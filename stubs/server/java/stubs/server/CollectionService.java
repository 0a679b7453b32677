// Stand-in (stubs/) for Policy_Tracker_CRM_New/WebServices.asmx SalesMobileCollection and Open_Item_MOB:
// sums or lists the collections and open items of stubs/data.json (collect_branches, collections,
// open_items) that lie in the employee's area, dated in days before today.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CollectionService {

    private static final Pattern SUMMARY =
            Pattern.compile("(CEO-)?(Agency-)?[Ss]ummary-(Zone|Region|Sub-Region)-(NB|REN|GRP)");

    private CollectionService() {
    }

    /**
     * SalesMobileCollection (EmpID, Type, Module [CEO-]channel-collection-nb|ren|grp): per zone, region
     * or sub-region and cluster, the count and amount of the day (FTD), the month (MTD) and the
     * financial year from April (YTD).
     */
    static Object salesMobileCollection(Map<String, String> form) {
        String[] module = form.get("Module").replaceFirst("^CEO-", "").split("-collection-");
        LocalDate today = LocalDate.now();
        Map<String, double[]> groups = new TreeMap<>();
        for (Map<String, String> c : Data.table("collections")) {
            Map<String, String> branch = branch(c.get("BranchCode"));
            if (!c.get("Kind").equalsIgnoreCase(module[1]) || !branch.get("Channel").equalsIgnoreCase(module[0])
                    || !EmployeeService.inArea(form.get("EmpID"), branch)) {
                continue;
            }
            int window = Data.window(today.minusDays(Long.parseLong(c.get("DaysAgo"))), today);
            double[] sums = groups.computeIfAbsent(group(branch, form.get("Type")), k -> new double[6]);
            for (int p = 0; p < 3; p++) {
                if (window >= 0 && window <= p) {
                    sums[2 * p] += Double.parseDouble(c.get("Count"));
                    sums[2 * p + 1] += Double.parseDouble(c.get("Amount"));
                }
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> g : groups.entrySet()) {
            Map<String, String> row = groupRow(g.getKey(), form.get("Type"), "Sud_Region");
            String[] names = {"ftd_count", "ftd_amount", "mtd_count", "mtd_amount", "ytd_count", "ytd_amount"};
            for (int i = 0; i < names.length; i++) {
                row.put(names[i], Data.format(g.getValue()[i]));
            }
            row.put("RefreshDate", LocalDate.now().format(Data.DAY));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Open_Item_MOB (EmpID, Type). Type NB, GRP or REN lists the open items of that kind in the
     * employee's branches; Type [CEO-][Agency-]Summary-level-kind counts and sums them per zone, region
     * or sub-region and cluster, for Agency when named and else for the employee's channel (Banca for CEO).
     */
    static Object openItems(Map<String, String> form) {
        String type = form.get("Type");
        Matcher summary = SUMMARY.matcher(type);
        boolean grouped = summary.matches();
        Map<String, String> employee = Data.find("employees", "EmpID", form.get("EmpID"));
        String channel = grouped && summary.group(2) != null ? "Agency"
                : employee != null && employee.get("ChannelType").equals("Agency") ? "Agency" : "Banca";
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, double[]> groups = new TreeMap<>();
        for (Map<String, String> item : Data.table("open_items")) {
            Map<String, String> branch = branch(item.get("BranchCode"));
            if (!item.get("Kind").equals(grouped ? summary.group(4) : type) || !EmployeeService.inArea(form.get("EmpID"), branch)) {
                continue;
            }
            if (!grouped) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("Transaction_Id", item.get("Transaction_Id"));
                row.put("Transaction_Date", LocalDate.now().minusDays(Long.parseLong(item.get("DaysAgo"))).format(Data.DAY));
                row.put("InstrumentAmount", item.get("InstrumentAmount"));
                row.put("CollectingBranchId", branch.get("BranchCode"));
                row.put("BankCode", branch.get("BankCode"));
                rows.add(row);
            } else if (branch.get("Channel").equals(channel)) {
                double[] sums = groups.computeIfAbsent(group(branch, summary.group(3)), k -> new double[2]);
                sums[0]++;
                sums[1] += Double.parseDouble(item.get("InstrumentAmount"));
            }
        }
        for (Map.Entry<String, double[]> g : groups.entrySet()) {
            Map<String, String> row = groupRow(g.getKey(), summary.group(3), "Sub_Region");
            row.put("NOP", Data.format(g.getValue()[0]));
            row.put("Amount", Data.format(g.getValue()[1]));
            rows.add(row);
        }
        return rows;
    }

    static Map<String, String> branch(String code) {
        return Data.find("collect_branches", "BranchCode", code);
    }

    private static String group(Map<String, String> branch, String level) {
        return level.equals("Zone") ? branch.get("Zone") : level.equals("Region") ? branch.get("Region")
                : branch.get("SubRegion") + "|" + branch.get("AhThCluster");
    }

    private static Map<String, String> groupRow(String key, String level, String subRegionKey) {
        Map<String, String> row = new LinkedHashMap<>();
        if (level.equals("Sub-Region")) {
            row.put(subRegionKey, key.split("\\|")[0]);
            row.put("AH_TH_Cluster", key.split("\\|")[1]);
        } else {
            row.put("TType", key);
        }
        return row;
    }
}
