// Stand-in data (stubs/) for the stand-in server: the tables of stubs/data.json, read once. Rows are
// mutable maps of strings, so services that store what the app sends add to the same lists.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Data {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Type ROWS = new TypeToken<List<Map<String, String>>>() { }.getType();
    private static final JsonObject ROOT = load();
    private static final Map<String, List<Map<String, String>>> TABLES = new HashMap<>();

    private Data() {
    }

    private static JsonObject load() {
        // Relative to the working directory: the project root for Maven and the README's command.
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Map<String, String>> table(String name) {
        return TABLES.computeIfAbsent(name, n -> GSON.fromJson(ROOT.get(n), ROWS));
    }

    /** Forgets what was stored in the table: the next call reads it from the data file again. */
    static synchronized void reload(String name) {
        TABLES.remove(name);
    }

    /** The rows of the table whose column holds value. */
    static List<Map<String, String>> filter(String table, String column, String value) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            if (row.get(column).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of the table whose column holds value, or null. */
    static Map<String, String> find(String table, String column, String value) {
        for (Map<String, String> row : table(table)) {
            if (row.get(column).equals(value)) {
                return row;
            }
        }
        return null;
    }

    static String config(String key) {
        return ROOT.getAsJsonObject("app_config").get(key).getAsString();
    }

    /**
     * The narrowest period a day belongs to at asOf: 0 the day itself (FTD), 1 its month (MTD),
     * 2 its financial year from April (YTD), -1 none.
     */
    static int window(LocalDate day, LocalDate asOf) {
        LocalDate yearStart = LocalDate.of(asOf.getMonthValue() >= 4 ? asOf.getYear() : asOf.getYear() - 1, 4, 1);
        if (day.isAfter(asOf) || day.isBefore(yearStart)) {
            return -1;
        }
        return day.equals(asOf) ? 0 : day.withDayOfMonth(1).equals(asOf.withDayOfMonth(1)) ? 1 : 2;
    }

    /** Two decimals at most, none for whole numbers. */
    static String format(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }
}
