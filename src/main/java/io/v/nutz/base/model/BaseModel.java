/*
 * Base of the entities that keep when their row was created and last updated. Nutz fills both
 * columns itself, createTime on insert and updateTime on insert and on every update, and Lombok
 * @Data makes them part of equals and hashCode of the subclasses that call super.
 */
package io.v.nutz.base.model;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.interceptor.annotation.PrevInsert;
import org.nutz.dao.interceptor.annotation.PrevUpdate;

@Data
public abstract class BaseModel implements Serializable {

    @Column
    @Comment("创建时间")
    @ColDefine(type = ColType.DATETIME)
    @PrevInsert(now = true)
    private Date createTime;

    @Column
    @Comment("更新时间")
    @ColDefine(type = ColType.DATETIME)
    @PrevInsert(now = true)
    @PrevUpdate(now = true)
    private Date updateTime;

}
