/*
 * Maps one questionnaire item to the Question_issue table through Nutz Dao annotations, and Lombok
 * @Data generates its accessors, equals, hashCode and toString. The scalar fields are columns.
 * iqid ties the item to its owning Question, and the item's own key ties it to its Question_wor
 * options; Nutz resolves these into question and wors. Every column except displayDate carries
 * @J4EIgnore, so Excel conversion sees only that date.
 */
package io.v.nutz.question.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;
import org.nutz.integration.json4excel.annotation.J4EIgnore;

/**
 * 问卷题目
 */
@Data
@Table("Question_issue")
public class Question_issue implements Serializable {

	@Column
	@Name
	@J4EIgnore//excel忽略
	@ColDefine(type= ColType.VARCHAR,width=32)
	@PrevInsert(uu32=true)
	private String iid;//问卷题目id

	@Column
	@Comment("所属问卷调查id")
	@J4EIgnore//excel忽略
	@ColDefine(type= ColType.VARCHAR, width = 32)
	private String iqid; //所属问卷调查id

	@Column
	@Comment("题名")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.TEXT)
	private String iname;//题名

	@Column
	@Comment("提示")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.TEXT)
	private String its;//提示

	@Column
	@Comment("是否必答")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.BOOLEAN)
	private Boolean iisbd;//是否必答

	@Column
	@Comment("题型 （1 选择题 2 填空题）")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.INT,width = 2)
	private Integer itx;//题型 （1 选择题 2 填空题）

	@Column
	@Comment("是否单选（选择题）")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.BOOLEAN)
	private Boolean iisdx;//是否单选（选择题）

    @Column
    @Comment("最小选择数（多选）")
    @J4EIgnore//excel忽略
    @ColDefine(type=ColType.INT,width=4)
    private Integer iminselect;

    /**
     * Neither selection count is range-checked here, so keeping iminselect at most imaxselect is
     * left to the code that saves the item.
     */
    @Column
    @Comment("最大选择数（多选）")
    @J4EIgnore//excel忽略
    @ColDefine(type=ColType.INT,width=4)
    private Integer imaxselect;

    @Column
    @Comment("是否随机选项")
    @J4EIgnore//excel忽略
    @ColDefine(type=ColType.BOOLEAN)
    private  Boolean iisrandom;

	@Column
	@Comment("排列方式（1：竖向排列 2：横向排列）")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.INT,width = 2)
	private Integer iplfs;//排列方式

	@Column
	@Comment("每行多少列（横向排列）")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.INT,width = 2)
	private Integer icolnum;//每行多少列（横向排列）

	@Column
	@Comment("排序编号")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.INT,width = 4)
	private Integer ipxbh;//排序编号

    @Column
    @Comment("该题分数")
	@J4EIgnore//excel忽略
    @ColDefine(type=ColType.INT, width = 4)
    private Integer fraction;//该题分数

    @Column
    @Comment("显示日期")
    @ColDefine(type=ColType.DATE)
    private Date displayDate;

	/**
	 * Resolved by matching this item's iqid against Question.qid; it has no column of its own.
	 */
	@One(field = "iqid", key = "qid")
	private Question question;

	/**
	 * Holds the Question_wor rows whose wiid equals this item's iid; nothing is stored in this
	 * table for it.
	 */
	@Many(field = "wiid")
    private List<Question_wor> wors;
	
	public Question_issue(){
	}
}
