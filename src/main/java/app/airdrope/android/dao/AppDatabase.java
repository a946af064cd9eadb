/*
 * Room database of the posts table. getInstance builds it lazily into one static instance that
 * every caller shares, and commonDao gives its queries.
 */
package app.airdrope.android.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {PostEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract CommonDao commonDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the shared instance from holding an activity alive.
            // allowMainThreadQueries stops Room from throwing when a query runs on the main
            // thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "airdrope.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
