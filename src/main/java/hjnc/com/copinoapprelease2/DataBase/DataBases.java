/*
 * Holds constant SQL text for a table keyed by phone text with a required truck number; nothing
 * here runs it.
 */
package hjnc.com.copinoapprelease2.DataBase;

import android.provider.BaseColumns;

public final class DataBases {

    public static final class CreateDB implements BaseColumns
    {
        //Set
        public static final String Phone = "Phone";
        public static final String TruckNo    = "TruckNo";
        /**
         * The table name is declared below but is a constant, so it is already set here.
         */
        public static final String _CREATE0 = "create table if not exists "+ CreateDB._TABLENAME0 +"("
                + Phone  + " text primary key, "
                + TruckNo +" text not null " +
                ");";
        //Use
        public static final String _TABLENAME0 = "HJNC_COPINO";
    }

}
