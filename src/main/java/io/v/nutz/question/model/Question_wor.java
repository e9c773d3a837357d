/*
 * Nutz Dao entity that maps one answer option of a question to the Question_wor table, with Lombok
 * @Data generating its getters, setters, equals and hashCode. Each option points to its owning
 * Question_issue: the wiid column is matched against that entity's iid through the @One link.
 * Every column except correct carries @J4EIgnore, so json4excel mapping skips it.
 */
package io.v.nutz.question.model;

import java.io.Serializable;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;
import org.nutz.integration.json4excel.annotation.J4EIgnore;

/**
 * 选项答案表
 *
 */
@Data
@Table("Question_wor")
public class Question_wor implements Serializable {
    @Column
    @Name
	@J4EIgnore
    @ColDefine(type=ColType.VARCHAR,width=32)
    @PrevInsert(uu32 = true)
    private String wid;

    /**
     * Must hold the owning issue's iid for the issue link below to resolve.
     */
    @Column
    @Comment("所属题目")
	@J4EIgnore
    @ColDefine(type=ColType.VARCHAR,width=32)
    private String wiid;

    @Column
    @Comment("选项文字")
	@J4EIgnore
    @ColDefine(type=ColType.VARCHAR,width=100)
    private String wtxt;

    @Column
    @Comment("选项图片")
	@J4EIgnore
    @ColDefine(type=ColType.TEXT)
    private String wimg;

    @Column
    @Comment("选项说明")
	@J4EIgnore
    @ColDefine(type=ColType.VARCHAR,width=2000)
    private String wsm;

    @Column
    @Comment("选项链接")
	@J4EIgnore
    @ColDefine(type=ColType.VARCHAR,width=2000)
    private String wlj;

    @Column
    @Comment("是否允许填空")
	@J4EIgnore
    @ColDefine(type=ColType.BOOLEAN)
    private Boolean wistk;

    @Column
    @Comment("是否必须填空(允许填空时)")
	@J4EIgnore
    @ColDefine(type=ColType.BOOLEAN)
    private Boolean wisbt;

    @Column
    @Comment("是否默认选中")
	@J4EIgnore
    @ColDefine(type=ColType.BOOLEAN)
    private Boolean wismr;

    @Column
    @Comment("排序编号")
	@J4EIgnore
    @ColDefine(type=ColType.INT,width = 4)
    private Integer wpxbh;


    @Column
	@Comment("是否正确答案")
	@ColDefine(type=ColType.BOOLEAN)
    private Boolean correct;

    @Column
	@Comment("单价")
	@J4EIgnore
    @ColDefine(type=ColType.FLOAT)
    private Double price;

    /**
     * Not a column; it stays null until the link is fetched through the Dao.
     */
    @One(field = "wiid", key = "iid")
	private Question_issue issue;

}
