/*
 * Keeps one row per phone number, with its truck number and truck code, in an on-device SQLite
 * database. The framework calls onCreate on first open and onUpgrade when the version given in the
 * constructor rises. Each item method takes a database handle the caller has already opened, so
 * opening and closing it stays with the caller. A lookup returns the first matching row as a
 * cls_LoginSession, or null.
 */
package hjnc.com.copinoapprelease2.DataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import hjnc.com.copinoapprelease2.model.cls_LoginSession;

import java.util.ArrayList;

public class DbOpenHelper extends SQLiteOpenHelper {
    private String TableName = "HjncCopino";
    // 생성자
    public DbOpenHelper(Context context)
    {
        // 부모 클래스의 생성자 호출
        super(context, "HjncCopino", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 새로운 테이블 생성
        db.execSQL("CREATE TABLE if not exists "+ TableName +"(_phone text primary key, truck_no TEXT, truck_code TEXT);");
    }

    /**
     * Drops the table and rebuilds it, so a version bump erases every stored row.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 기존 테이블 삭제
        db.execSQL("DROP TABLE IF EXISTS "+ TableName);
        // 새로운 테이블 생성
        onCreate(db);
    }

    /* Insert DB */
    public void InsertItem(SQLiteDatabase db, String Phone, String Truck, String Code) {
        // _phone is the primary key, so inserting a phone that already exists makes execSQL throw
        // an SQLException.
        String Sql = "INSERT INTO " +TableName +"(_phone, truck_no, truck_code)"
                + "VALUES(?, ?, ?);" ;
        Log.d("DB-INSERT", Sql);
        db.execSQL(Sql, new Object[]{Phone, Truck, Code});
    }

    /* Update DB */
    public void UpdateItem(SQLiteDatabase db, String phone, String truck, String Code)
    {
        // When no row has that phone, nothing changes and no error is raised.
        String Sql = "UPDATE " +TableName +" set truck_no = ?,"
                + " truck_code = ?"
                + "  where _phone = ? ;";
        Log.d("DB-UPDATE", Sql);
        db.execSQL(Sql, new Object[]{truck, Code, phone});
    }

    /* delete DB */
    public void DeleteItem(SQLiteDatabase db, String phone, String truck)
    {
        // Only the phone selects the row; the truck argument is not read.
        String Sql = "Delete from " +TableName +" where _phone = ? ;";
        Log.d("DB-DElete", Sql);
        db.execSQL(Sql, new Object[]{phone});
    }

    /* Select DB */
    public cls_LoginSession SelectItem(SQLiteDatabase db, String phone, String truck)
    {
        ArrayList<cls_LoginSession> Members=new ArrayList<>();
        String sql= "Select _phone, truck_no, truck_code FROM " +TableName +" where _phone = ? ;";
        Cursor results=db.rawQuery(sql, new String[]{String.valueOf(phone)});
        while(results.moveToNext())
        {
            cls_LoginSession member=new cls_LoginSession();

            String Phone = results.getString(results.getColumnIndex("_phone"));
            Log.d("DB-Select", "Phone : " + Phone);

            String Truck = results.getString(results.getColumnIndex("truck_no"));
            Log.d("DB-Select", "Truck : " + Truck);

            String Code  = results.getString(results.getColumnIndex("truck_code"));
            Log.d("DB-Select", "Code : " + Code);
            member.setPhone(Phone);
            member.setTruckNo(Truck);
            member.setTruckCode(Code);
            Members.add(member);
        }
        results.close();

        // _phone is the primary key, so at most one row matches; null means no record was saved
        // for that phone.
        if(Members.size() !=0)
            return Members.get(0);
        else
            return null;
    }


}
