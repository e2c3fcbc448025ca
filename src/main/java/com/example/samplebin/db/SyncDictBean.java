package com.example.samplebin.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地字典表的一行（表 SYNC_DICT_BEAN），按 type + code 查 name。
 */
@Entity
public class SyncDictBean {

    @Id(autoincrement = true)
    private Long id;

    private String code;

    private String type;

    private String name;

    private String lastModifiedTime;

    @Generated
    public SyncDictBean(Long id, String code, String type, String name,
            String lastModifiedTime) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.name = name;
        this.lastModifiedTime = lastModifiedTime;
    }

    @Generated
    public SyncDictBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
}
