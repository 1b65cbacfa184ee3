/*
 * Room DAO implementation for the upload_resource table, whose rows hold no, gen and upload_status
 * as text. The constructor builds three adapters once, each pairing a SQL statement with a bind
 * method that copies the entity's fields into numbered placeholders. insert, delete and update
 * each run their adapter inside a transaction on __db. getResource runs a query keyed by gen and
 * turns the first matching row, if any, into an UploadResource.
 */
package com.weldemex.cloud.core.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.cloud.core.entity.UploadResource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadResourceDao_Impl implements UploadResourceDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UploadResource> __insertionAdapterOfUploadResource;

    public final EntityDeletionOrUpdateAdapter<UploadResource> __deletionAdapterOfUploadResource;

    public final EntityDeletionOrUpdateAdapter<UploadResource> __updateAdapterOfUploadResource;

    public UploadResourceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadResource = new EntityInsertionAdapter<UploadResource>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, an insert that breaks a table constraint fails with an exception
                // rather than replacing a row.
                return "INSERT OR ABORT INTO `upload_resource` (`no`,`gen`,`upload_status`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadResource value) {
                // Placeholder order follows the column list (1 no, 2 gen, 3 upload_status), and a
                // null field is bound as SQL NULL.
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
                if (value.getGen() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGen());
                }
                if (value.getUploadStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUploadStatus());
                }
            }
        };
        this.__deletionAdapterOfUploadResource = new EntityDeletionOrUpdateAdapter<UploadResource>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on no alone, so the other fields of the passed entity do not
                // affect which row is deleted.
                return "DELETE FROM `upload_resource` WHERE `no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadResource value) {
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
            }
        };
        this.__updateAdapterOfUploadResource = new EntityDeletionOrUpdateAdapter<UploadResource>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 4 repeats no for the WHERE clause, so the row is found by its
                // current no, and no itself keeps the same value.
                return "UPDATE OR ABORT `upload_resource` SET `no` = ?,`gen` = ?,`upload_status` = ? WHERE `no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadResource value) {
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
                if (value.getGen() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGen());
                }
                if (value.getUploadStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUploadStatus());
                }
                if (value.getNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNo());
                }
            }
        };
    }

    @Override
    public void insert(UploadResource uploadResource) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUploadResource.insert(uploadResource);
            // Only the success mark makes endTransaction commit; if insert throws, the finally
            // ends the transaction without it and the write is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(UploadResource uploadResource) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the delete; a missing row is not an error.
            __deletionAdapterOfUploadResource.handle(uploadResource);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(UploadResource uploadResource) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUploadResource.handle(uploadResource);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UploadResource getResource(String gen) {
        // The table name's case differs from the adapters, which SQLite accepts because
        // identifiers are case-insensitive.
        final String _sql = "SELECT * FROM UPLOAD_RESOURCE WHERE `gen` = ?";
        // acquire takes a pooled query with one argument slot, and release in the finally returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null gen binds NULL, and since gen = NULL is never true in SQL, such a lookup matches
        // no row and returns null.
        if (gen == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gen);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so SELECT * works whatever the column order;
            // a missing column throws.
            final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
            final int _cursorIndexOfGen = CursorUtil.getColumnIndexOrThrow(_cursor, "gen");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
            final UploadResource _result;
            // Only the first row is read: if several rows share the gen, the rest are ignored, and
            // if there are none the result is null.
            if (_cursor.moveToFirst()) {
                _result = new UploadResource();
                final String _tmpNo;
                _tmpNo = _cursor.getString(_cursorIndexOfNo);
                _result.setNo(_tmpNo);
                final String _tmpGen;
                _tmpGen = _cursor.getString(_cursorIndexOfGen);
                _result.setGen(_tmpGen);
                final String _tmpUploadStatus;
                _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                _result.setUploadStatus(_tmpUploadStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when reading fails.
            _cursor.close();
            _statement.release();
        }
    }
}
