/*
 * Holds app-wide settings as public static fields that any class can read or replace: service
 * method and request key names, dropdown field names, and in-memory lists and caches shared by the
 * whole process.
 */
package app.config;

import app.model.Content;
import app.model.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    /**
     * These strings are not final, so any code can reassign them at runtime and every later reader
     * sees the new value.
     */
    public static String baseUrl = "https://web.insurer.example/Mobile_Service_Graph/MobileWebService.asmx/";
    public static String loginMethod = "MobileLogin";
    public static String businessFigureMethod = "businessfigure";
    public static String empIdKey = "EmpID";
    public static String typeKey = "Type";
    public static String moduleKey = "Module";
    public static String businessCodeKey = "BusinessCode";
    public static String notificationCountKey = "NOTIFICATION_COUNT";
    public static ArrayList<Language> notifications = new ArrayList<Language>();
    /**
     * Names repeat, so the 18 entries hold 15 distinct names; rddlCustcallConnected appears three
     * times and rddlStatusProduct twice.
     */
    public static final String[] rddlFieldNames = {
            "rddlMaritalStatus","rddlCustcallConnected","rddlCustcallConnected","rddlSrcOffLead","rddlStatus",
            "rddlEducation","rddlCustcallConnected","rddlcallNotConnected_Reason","rddlIncomeband","rddlLeadStatus","rddlrelation",
                "rddlFinnancialPlanning","rddlFinanPlanninginFuture","rddlworking","rddlStatusProduct","rddlStatusProduct","rddlConversionStatus"
                ,"rddlZccSupport"
    };

    /**
     * One map for the whole process, keyed by String; entries stay until some caller removes them.
     */
    public static final Map<String, ArrayList<Content>> moduleCache = new HashMap<>();
}
