/*
 * Contract for building a crash detail bean from sixteen raw values, covering ids, package
 * details, a byte payload, a string map and two flags.
 */
package unnamed;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.Map;

public interface CrashDetailFactory {
    CrashDetailBean createCrashDetail(String id, String name,
                           long pid, String tid, String title, String packageName, String versionName,String sdkVersionName,
                           String label,
                           String label1, String remark, String detail, byte[] code,
                           Map<String, String> code1, boolean value, boolean code2);
}
