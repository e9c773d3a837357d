/*
 * Maps one stored answer to the Question_reply table, linking a questionnaire (qid), an item
 * (issueId), a chosen option (rwid) or typed text (rval), and the answering session (ridentity).
 * Nutz Dao persists the annotated columns and Lombok @Data supplies accessors. Only issueId is
 * left visible to Excel conversion.
 */
package io.v.nutz.question.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.integration.json4excel.annotation.J4EIgnore;

/**
 * 问卷回复
 */
@Data
@Table("Question_reply")
public class Question_reply implements Serializable {

	@Column
	@Name
	@J4EIgnore//excel忽略
	@ColDefine(type= ColType.VARCHAR,width=32)
	@Prev(els = {@EL("uuid()")})
	private String rid;//问卷回复id

	@Column
	@Comment("问卷的id")
	@J4EIgnore//excel忽略
	@ColDefine(type= ColType.VARCHAR,width=32)
	private String qid;//问卷的id

	@Column
	@Comment("题目id")
	@ColDefine(type= ColType.VARCHAR, width= 32)
	private String issueId;//题目Id

	@Column
	@Comment("选择的选项id")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.VARCHAR,width=32)
	private String rwid;//选择的选项id

	@Column
	@Comment("设备唯一标识")
	@J4EIgnore//excel忽略
	@ColDefine(type= ColType.VARCHAR, width = 32)
	private String ropenid;//设备唯一标识

	@Column
	@Comment("单次答题唯一标识")
	@J4EIgnore
	@ColDefine(type = ColType.VARCHAR, width = 32)
	private String ridentity;//单次答题唯一标志

	@Column
	@Comment("填空题时填的值")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.VARCHAR,width=2000)
	private String rval;//填空题时填的值

	/**
	 * Kept as text of up to 50 characters rather than a date column, so its format and sort order
	 * depend on the string that is written.
	 */
	@Column
	@Comment("提交时间")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.VARCHAR,width=50)
	private String rtime;//提交时间

	@Column
	@Comment("用户ID")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.VARCHAR,width=32)
	private String userId;//用户ID

	@Column
	@Comment("是否保存")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.BOOLEAN)
	private Boolean save;//是否保存

	@Column
	@Comment("所选数量")
	@J4EIgnore//excel忽略
	@ColDefine(type=ColType.INT)
	private Integer number;//所选数量

	/**
	 * Resolved by matching rwid against Question_wor.wid, and it has no column of its own.
	 */
	@One(field = "rwid", key = "wid")
	private Question_wor wor;

	private List<String> userSelect;

	public Question_reply(){
	}
}
