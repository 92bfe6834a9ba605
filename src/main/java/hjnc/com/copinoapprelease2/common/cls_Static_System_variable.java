/*
 * Holds static state, including the current login session, that any class can read or replace. It
 * lasts only as long as the process.
 */
package hjnc.com.copinoapprelease2.common;

import hjnc.com.copinoapprelease2.model.cls_LoginSession;

public class cls_Static_System_variable {
    public static String sys_MyAppVersion = "";
    public static String sys_MyPhoneNum = "";
    public static String TokenID = "";
    public static boolean IsDebugMode;
    public static cls_LoginSession session ;
    public static boolean IsVersionNoPermit=true;

}
