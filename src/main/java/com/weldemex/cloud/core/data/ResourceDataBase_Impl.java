/*
 * Concrete Room database for the two resource tables: it supplies the open helper that creates,
 * validates and drops the tables, an invalidation tracker over both tables, and lazily created DAO
 * instances. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. onOpen then stores the open connection and starts the tracker, after which DAO calls
 * run against it. Callbacks registered on the builder are forwarded on create, open and
 * destructive migration.
 */
package com.weldemex.cloud.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldemex.cloud.core.data.database.M3U8FileDao;
import com.weldemex.cloud.core.data.database.M3U8FileDao_Impl;
import com.weldemex.cloud.core.data.database.UploadResourceDao;
import com.weldemex.cloud.core.data.database.UploadResourceDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ResourceDataBase_Impl extends ResourceDataBase {
  /**
   * The DAO is created on first request. It is volatile so the unlocked null check in m3u8FileDao
   * sees a fully published instance.
   */
  public volatile M3U8FileDao _m3U8FileDao;

  public volatile UploadResourceDao _uploadResourceDao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder enabled main-thread queries, as getInstance
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `m3u8_resource`");
      _db.execSQL("DELETE FROM `upload_resource`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This step sits in finally, so it runs even if a delete threw. The FULL checkpoint writes
      // the log back into the database file before VACUUM shrinks it. VACUUM cannot run inside a
      // transaction, hence the inTransaction guard for calls nested in an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and the tracker watches only
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "m3u8_resource","upload_resource");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. When the stored version differs,
    // RoomOpenHelper either runs migrations or, if the builder allowed destructive fallback, calls
    // dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or opening fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m3u8_resource` (`no` TEXT NOT NULL, `content` TEXT NOT NULL, `offline_content` TEXT NOT NULL, `length` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `subtitleOffset` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_resource` (`no` TEXT NOT NULL, `gen` TEXT NOT NULL, `upload_status` TEXT, PRIMARY KEY(`no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the schema identity hash. RoomOpenHelper compares it with the hash
        // passed to its constructor below to detect a schema mismatch on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b7db4066eb946a4e4225f4d90d8d421')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `m3u8_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_resource`");
        // Lets builder callbacks react after both tables have been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up, so the tracker and the onOpen
        // callbacks already see an initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // No FTS tables are declared, so this only clears leftover FTS sync triggers before
        // migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected m3u8_resource shape and compares it with what TableInfo.read finds
        // on disk. Primary key position 1 marks no as the only key column and 0 marks the rest;
        // there are no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsM3u8Resource = new HashMap<String, TableInfo.Column>(7);
        _columnsM3u8Resource.put("no", new TableInfo.Column("no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("offline_content", new TableInfo.Column("offline_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("subtitleOffset", new TableInfo.Column("subtitleOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM3u8Resource.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3u8Resource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3u8Resource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3u8Resource = new TableInfo("m3u8_resource", _columnsM3u8Resource, _foreignKeysM3u8Resource, _indicesM3u8Resource);
        final TableInfo _existingM3u8Resource = TableInfo.read(_db, "m3u8_resource");
        if (! _infoM3u8Resource.equals(_existingM3u8Resource)) {
          // Validation stops at the first mismatching table and reports the expected shape against
          // the found one, so upload_resource is then not checked.
          return new RoomOpenHelper.ValidationResult(false, "m3u8_resource(com.weldemex.cloud.core.entity.M3U8Resource).\n"
                  + " Expected:\n" + _infoM3u8Resource + "\n"
                  + " Found:\n" + _existingM3u8Resource);
        }

        final HashMap<String, TableInfo.Column> _columnsUploadResource = new HashMap<String, TableInfo.Column>(3);
        _columnsUploadResource.put("no", new TableInfo.Column("no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadResource.put("gen", new TableInfo.Column("gen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // upload_status is the only nullable column, matching the missing NOT NULL in
        // createAllTables.
        _columnsUploadResource.put("upload_status", new TableInfo.Column("upload_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadResource = new TableInfo("upload_resource", _columnsUploadResource, _foreignKeysUploadResource, _indicesUploadResource);
        final TableInfo _existingUploadResource = TableInfo.read(_db, "upload_resource");
        if (! _infoUploadResource.equals(_existingUploadResource)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_resource(com.weldemex.cloud.core.entity.UploadResource).\n"
                  + " Expected:\n" + _infoUploadResource + "\n"
                  + " Found:\n" + _existingUploadResource);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b7db4066eb946a4e4225f4d90d8d421", "e52985f5828d619b336e1e7e72e890de");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration opens the named database file with the callback
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public M3U8FileDao m3u8FileDao() {
    // The unlocked read serves the common case, while the lock on this database ensures only one
    // DAO instance is ever created.
    if (_m3U8FileDao != null) {
      return _m3U8FileDao;
    } else {
      synchronized(this) {
        if(_m3U8FileDao == null) {
          _m3U8FileDao = new M3U8FileDao_Impl(this);
        }
        return _m3U8FileDao;
      }
    }
  }

  @Override
  public UploadResourceDao uploadResourceDao() {
    // Uses the same lazy, single-instance creation as m3u8FileDao.
    if (_uploadResourceDao != null) {
      return _uploadResourceDao;
    } else {
      synchronized(this) {
        if(_uploadResourceDao == null) {
          _uploadResourceDao = new UploadResourceDao_Impl(this);
        }
        return _uploadResourceDao;
      }
    }
  }
}
