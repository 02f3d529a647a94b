package app.home;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quasarix.otoreport.library.BalanceData;

import org.json.JSONObject;

/**
 * The signed-in user, kept in the local table "user" (row id 1). Every screen observes the same
 * LiveData, so a toggle or a reply's balance reaches all of them.
 */
public class ToggleViewModel extends AndroidViewModel {
    static final MutableLiveData<BalanceData> user = new MutableLiveData<>();
    private static final String[] BALANCE_FIELDS = {"level", "saldo", "saldoewallet", "saldoewallet2",
            "saldoewallet3", "saldoewallet4", "saldoewallet5", "komisi", "poin", "nama", "flashnews"};
    private final UserDb db;

    public ToggleViewModel(Application application) {
        super(application);
        db = new UserDb(application);
        reload();
    }

    public LiveData<BalanceData> getUserData() {
        return user;
    }

    public BalanceData getCurrentUser() {
        return user.getValue();
    }

    /**
     * Shows the balance when it is hidden and hides it when it is shown. The new value reaches the
     * observers after the caller's click handler has returned, so the header that the observers
     * paint wins over what the handler painted from its old value.
     */
    public void toggleBalance() {
        db.getWritableDatabase().execSQL("UPDATE user SET tampilsaldo = 1 - tampilsaldo WHERE id = 1");
        new Handler(Looper.getMainLooper()).post(this::reload);
    }

    /** Runs the given SET clause on the row with the given id. */
    public void updateTable(String table, String setClause, String id) {
        db.getWritableDatabase().execSQL("UPDATE " + table + " SET " + setClause + " WHERE id = ?", new Object[]{id});
        reload();
    }

    /** Stores a sign-in reply as the signed-in user. */
    public void saveSession(JSONObject reply) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("idmember", reply.optString("idmember"));
        values.put("sessionkey", reply.optString("sessionkey"));
        values.put("authcode", reply.optString("authcode"));
        for (String field : BALANCE_FIELDS) {
            values.put(field, reply.optString(field));
        }
        db.getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        reload();
    }

    /** Drops the stored session; the next sign-in makes a new one. */
    public void clearSession() {
        ContentValues values = new ContentValues();
        values.put("sessionkey", "");
        values.put("authcode", "");
        db.getWritableDatabase().update("user", values, "id = ?", new String[]{"1"});
        reload();
    }

    @Override
    protected void onCleared() {
        db.close();
    }

    private void reload() {
        BalanceData data = new BalanceData();
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT idmember, nama, saldo, komisi, level, sessionkey, authcode, tampilsaldo FROM user WHERE id = ?",
                new String[]{"1"})) {
            if (c.moveToFirst()) {
                data.agentCode = c.getString(0);
                data.name = c.getString(1);
                data.balance = c.getInt(7) == 1 ? c.getString(2) : "******";
                data.commission = c.getString(3);
                data.level = c.getString(4);
                data.sessionKey = c.getString(5);
                data.authCode = c.getString(6);
                data.toggleable = true;
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            user.setValue(data);
        } else {
            // Not postValue: a post dropped before it ran would keep every later postValue from
            // being delivered.
            new Handler(Looper.getMainLooper()).post(() -> user.setValue(data));
        }
    }

    private static class UserDb extends SQLiteOpenHelper {
        UserDb(Context context) {
            super(context, "jongpay.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, idmember TEXT DEFAULT '', "
                    + "sessionkey TEXT DEFAULT '', authcode TEXT DEFAULT '', tampilsaldo INTEGER DEFAULT 1, "
                    + "level TEXT DEFAULT '', saldo TEXT DEFAULT '', saldoewallet TEXT DEFAULT '', "
                    + "saldoewallet2 TEXT DEFAULT '', saldoewallet3 TEXT DEFAULT '', saldoewallet4 TEXT DEFAULT '', "
                    + "saldoewallet5 TEXT DEFAULT '', komisi TEXT DEFAULT '', poin TEXT DEFAULT '', "
                    + "nama TEXT DEFAULT '', flashnews TEXT DEFAULT '')");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
