/*
 * Records the score a user got on one subject of a questionnaire, one row per answer, with its
 * time and attempt number; Lombok @Data supplies accessors, equals, hashCode and toString, and
 * Nutz Dao maps each annotated field to a column.
 */
package io.v.nutz.question.model;

import java.util.Date;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

/**
 * 用户答题得分表 按题目(subjectId)记录用户每次回答的得分
 * 
 */
@Data
@Table
public class QuestionAnswerUserScore {

	/**
	 * Callers leave this null; Nutz fills it with a 32-character UU32 string just before insert,
	 * which matches the VARCHAR(32) width.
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
	@Comment("题目id")
	@ColDefine(type = ColType.VARCHAR, width = 32)
	private String subjectId;

	@Column
	@Comment("该题得分")
	@ColDefine(type = ColType.INT)
	private Integer subjectScore;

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

}
