/*
 * Maps SyncDictBean objects to rows of the SYNC_DICT_BEAN table for greenDAO. createTable and
 * dropTable manage the schema. Both bindValues overloads write the five fields into statement
 * parameters 1 to 5. readKey and both readEntity methods read the same five columns back from a
 * cursor, starting at a given offset. Property ordinals, the CREATE TABLE column order, the bind
 * indexes and the cursor offsets must all agree, so adding or moving a column means changing every
 * one of them. The id is the row key: an insert writes the new row id back into the entity.
 */
package com.example.samplebin.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYNC_DICT_BEAN".
*/
public class SyncDictBeanDao extends AbstractDao<SyncDictBean, Long> {

    public static final String TABLENAME = "SYNC_DICT_BEAN";

    /**
     * Properties of entity SyncDictBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position in the row and matches the offsets
         * used when reading; Id is the primary key and is stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property LastModifiedTime = new Property(4, String.class, "lastModifiedTime", false, "LAST_MODIFIED_TIME");
    }


    public SyncDictBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SyncDictBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SYNC_DICT_BEAN"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with a null id gets a
        // new id from SQLite, and that id is not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNC_DICT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"TYPE\" TEXT," + // 2: type
                "\"NAME\" TEXT," + // 3: name
                "\"LAST_MODIFIED_TIME\" TEXT);"); // 4: lastModifiedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this is DROP TABLE IF EXISTS "SYNC_DICT_BEAN", so dropping a table
        // that is already gone does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNC_DICT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncDictBean entity) {
        // Statements are reused from one entity to the next. Clearing first means a null field
        // stays unbound and is stored as NULL, instead of keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so an insert lets the AUTOINCREMENT column pick
        // the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String lastModifiedTime = entity.getLastModifiedTime();
        if (lastModifiedTime != null) {
            stmt.bindString(5, lastModifiedTime);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement path; its parameter indexes must stay identical
     * to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncDictBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String lastModifiedTime = entity.getLastModifiedTime();
        if (lastModifiedTime != null) {
            stmt.bindString(5, lastModifiedTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns; a NULL there gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SyncDictBean readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider row. For example,
        // with offset 3, id is read from column 3 and lastModifiedTime from column 7. Each NULL
        // column becomes a null field.
        SyncDictBean entity = new SyncDictBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastModifiedTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SyncDictBean entity, int offset) {
        // Fills an existing instance in place and overwrites every field, including with null, so
        // no stale value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastModifiedTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SyncDictBean entity, long rowId) {
        // The row id returned by the insert is stored in the entity and returned as its key, so
        // the entity can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SyncDictBean entity) {
        // A null entity yields a null key here, while hasKey below calls getId directly and throws
        // on a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SyncDictBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated from entities, not only inserted.
        return true;
    }
    
}
