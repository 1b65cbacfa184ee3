/*
 * Implements the M3U8 DAO with prepared SQL. Each write binds entity getters to numbered
 * placeholders through an adapter and runs inside a database transaction. The lookup builds an IN
 * list sized to its input and maps each cursor row back through the setters. The adapters and the
 * shared delete statement are made once in the constructor and reused on every call, so getter
 * order must stay aligned with each query's placeholder list.
 */
package com.weldemex.cloud.core.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.cloud.core.entity.M3U8Resource;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class M3U8FileDao_Impl implements M3U8FileDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<M3U8Resource> __insertionAdapterOfM3U8Resource;

    public final EntityDeletionOrUpdateAdapter<M3U8Resource> __deletionAdapterOfM3U8Resource;

    public final EntityDeletionOrUpdateAdapter<M3U8Resource> __updateAdapterOfM3U8Resource;

    // A single compiled statement reused for deleting every row; deleteAll hands it out with
    // acquire and takes it back with release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public M3U8FileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfM3U8Resource = new EntityInsertionAdapter<M3U8Resource>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes placeholder positions 1 to 7, which bind fills.
                return "INSERT OR IGNORE INTO `m3u8_resource` (`no`,`content`,`offline_content`,`length`,`offset`,`subtitleOffset`,`status`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, M3U8Resource value) {
                // A null is bound as SQL NULL. Because these text columns are NOT NULL, INSERT OR
                // IGNORE then silently skips that row instead of failing.
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                if (value.getOfflineContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfflineContent());
                }
                // The entity's download length and offset fill the length and offset columns,
                // because the entity and the table use different names.
                stmt.bindLong(4, value.getDownloadLength());
                stmt.bindLong(5, value.getDownloadOffset());
                stmt.bindLong(6, value.getSubtitleOffset());
                stmt.bindLong(7, value.getStatus());
            }
        };
        this.__deletionAdapterOfM3U8Resource = new EntityDeletionOrUpdateAdapter<M3U8Resource>(__db) {
            @Override
            public String createQuery() {
                // Deletes by key only; the entity's other fields play no part.
                return "DELETE FROM `m3u8_resource` WHERE `no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, M3U8Resource value) {
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
            }
        };
        this.__updateAdapterOfM3U8Resource = new EntityDeletionOrUpdateAdapter<M3U8Resource>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 8 is the WHERE key and is bound from the same getNo as placeholder
                // 1, so the key is rewritten to itself. A key with no stored row changes nothing,
                // and OR ABORT undoes the statement on a constraint failure.
                return "UPDATE OR ABORT `m3u8_resource` SET `no` = ?,`content` = ?,`offline_content` = ?,`length` = ?,`offset` = ?,`subtitleOffset` = ?,`status` = ? WHERE `no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, M3U8Resource value) {
                if (value.getNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNo());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                if (value.getOfflineContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfflineContent());
                }
                stmt.bindLong(4, value.getDownloadLength());
                stmt.bindLong(5, value.getDownloadOffset());
                stmt.bindLong(6, value.getSubtitleOffset());
                stmt.bindLong(7, value.getStatus());
                if (value.getNo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNo());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM M3U8_RESOURCE";
                return _query;
            }
        };
    }

    @Override
    public void insert(M3U8Resource... m3U8Files) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole array, so either every row is written or, on an
        // exception, none is. An empty array commits with nothing written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfM3U8Resource.insert(m3U8Files);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(M3U8Resource... m3U8File) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once for each entity.
            __deletionAdapterOfM3U8Resource.handleMultiple(m3U8File);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(M3U8Resource... m3U8File) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the same per-entity loop as delete; entities whose key has no row pass without
            // error.
            __updateAdapterOfM3U8Resource.handleMultiple(m3U8File);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // returns to reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<M3U8Resource> getAllByResourceNo(String[] resourceNos) {
        // The SQL is built at call time because the IN list follows the array length. For three
        // keys it ends in IN (?,?,?), and the keys bind to positions 1 to 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM M3U8_RESOURCE WHERE `no` IN (");
        final int _inputSize = resourceNos.length;
        // A null array throws NullPointerException just above. An empty array adds no
        // placeholders, giving IN (), which SQLite accepts and which matches nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query object sized for the argument count; release in finally hands it
        // back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : resourceNos) {
            // A null key binds SQL NULL, which never equals a value in an IN list, so it matches
            // nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        // false uses the cursor directly without first copying it into memory, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so a missing column
            // throws instead of a wrong field being read.
            final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfOfflineContent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_content");
            final int _cursorIndexOfDownloadLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfDownloadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfSubtitleOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleOffset");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Rows come back in SQLite's order, not the order of the input keys. Each stored key
            // appears at most once because no is the primary key.
            final List<M3U8Resource> _result = new ArrayList<M3U8Resource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final M3U8Resource _item_1;
                _item_1 = new M3U8Resource();
                final String _tmpNo;
                _tmpNo = _cursor.getString(_cursorIndexOfNo);
                _item_1.setNo(_tmpNo);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item_1.setContent(_tmpContent);
                final String _tmpOfflineContent;
                _tmpOfflineContent = _cursor.getString(_cursorIndexOfOfflineContent);
                _item_1.setOfflineContent(_tmpOfflineContent);
                final int _tmpDownloadLength;
                _tmpDownloadLength = _cursor.getInt(_cursorIndexOfDownloadLength);
                _item_1.setDownloadLength(_tmpDownloadLength);
                final int _tmpDownloadOffset;
                _tmpDownloadOffset = _cursor.getInt(_cursorIndexOfDownloadOffset);
                _item_1.setDownloadOffset(_tmpDownloadOffset);
                final int _tmpSubtitleOffset;
                _tmpSubtitleOffset = _cursor.getInt(_cursorIndexOfSubtitleOffset);
                _item_1.setSubtitleOffset(_tmpSubtitleOffset);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Both run in finally, so the cursor and the pooled query are freed even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
