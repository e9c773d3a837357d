/*
 * Stores a user's overall result for one questionnaire: score, time taken, attempt count and
 * random count, plus a display date that its column comment limits to fixed-time, fixed-subject
 * questionnaires. Equality and hashing cover the inherited BaseModel fields as well as these, so
 * two rows whose own fields match but whose base fields differ are not equal.
 */
package io.v.nutz.question.model;

import io.v.nutz.base.model.BaseModel;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

/**
 * 问卷成绩表
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table
public class QuestionUserScore extends BaseModel{

	/**
	 * Nutz fills this primary key with a UU32 string on insert, so callers leave it null.
	 */
	@Name
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @PrevInsert(uu32 = true)
	private String id;
	
	@Column
	@Comment("问卷的id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
	private String questionId;
	
	@Column
	@Comment("得分")
    @ColDefine(type = ColType.INT)
	private Integer score;
	
	@Column
	@Comment("用户id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
	private String userId;
	
	@Column
	@Comment("得分时间")
    @ColDefine(type = ColType.DATE)
	private Date answerDate;
	
	@Column
	@Comment("回答次数")
    @ColDefine(type = ColType.INT)
	private Integer answerNum;
	
	@Column
	@Comment("随机次数")
    @ColDefine(type = ColType.INT)
	private Integer randomNum;
	
	@Column
	@Comment("显示日期(只针对定时定题)")
    @ColDefine(type = ColType.DATE)
	private Date displayDate;
	
	@Column
	@Comment("答题耗时")
    @ColDefine(type = ColType.INT)
	private Integer takeTime;
}
