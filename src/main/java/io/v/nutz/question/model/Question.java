/*
 * Nutz Dao entity for the Question table, describing one questionnaire: its owner, status, type,
 * daily answer limits, time window, question mode, raffle settings, repeat-answer rules and timer.
 * Lombok @Data generates the accessors, equals, hashCode and toString for it and for the nested
 * RaffleRule. The primary key is filled in on insert, the issues list comes from a one-to-many
 * link, and the raffle rules are kept in a single JSON column.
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
import org.nutz.dao.entity.annotation.Default;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * <h2/> Question<br>
 *
 * 调查问卷数据模型
 *
 **/
@Data
@Table("Question")
public class Question implements Serializable{

    @Column
    @Name
    @Comment("qid")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els={@EL("uuid()")})
    private String qid;

    @Column
    @Comment("问卷调查创建人")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String qcreator;

    /**
     * Kept as VARCHAR text rather than a date type, so any sorting or comparing depends on the
     * string format callers write.
     */
    @Column
    @Comment("问卷调查创建时间")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String qctime;

    @Column
    @Comment("问卷调查状态(1：未开启 2：已开启 3：已关闭)")
    @ColDefine(type = ColType.INT, width = 1)
    private Integer qflag;

    /**
     * The number code is stored as is; nothing here checks it against the commented range.
     */
    @Column
    @Comment("类型(1：调查 2：答题 3：购物)")
    @ColDefine(type = ColType.INT, width = 1)
    private Integer qlx;

    @Column
    @Comment("标题")
    @ColDefine(type = ColType.VARCHAR, width = 200)
    private String qtitle;

    @Column
    @Comment("说明")
    @ColDefine(customType = "text")
    private String qsm;

    @Column
    @Comment("每日可答次数")
    @ColDefine(type = ColType.INT, width = 2)
    private Integer qrkdcs;

    @Column
    @Comment("每日开始答题时间")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String qdtkssj;

    @Column
    @Comment("每日结束答题时间")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String qdtjssj;

    /**
     * Not a column: Nutz fills this with the Question_issue rows whose iqid equals this qid, and
     * only when links are fetched.
     */
    @Many(field = "iqid")
    private List<Question_issue> issues;

    @Column
    @Comment("开始时间")
    private Long startTime;

    @Column
    @Comment("结束时间")
    private Long endTime;

    /**
     * A primitive boolean reads false when unset, unlike the Boolean wrapper flags below, which
     * can be null.
     */
    @Column
    @Comment("自动选择默认项")
    @ColDefine(type = ColType.BOOLEAN)
    private boolean autoSelect;

    @Column
    @Comment("参加人员分组id，为空则不限制参加人员")
    @ColDefine(type = ColType.INT)
    private Integer activityUserScopeId;

    @Column
    @Comment("出题模式 1.定时定题 2.随机题目")
    @ColDefine(type = ColType.INT)
    private Integer ctMode;

    @Column
    @Comment("是否抽奖")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean isRaffle;

    @Column
    @Comment("抽奖时间")
    @ColDefine(type = ColType.DATETIME)
    private Date raffleTime;

    @Column
    @Comment("多少分可以抽奖")
    @ColDefine(type = ColType.INT)
    private Integer raffleScore;

    @Column
    @Comment("最终获奖人数")
    @ColDefine(type = ColType.INT)
    private Integer raffleWinnerUserNum;

    @Column
    @Comment("题目顺序打乱")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean disruptingOrder;

    @Column
    @Comment("随机单次出题数量")
    @ColDefine(type = ColType.INT)
    private Integer ranDomSingleIssueNum;

    @Column
    @Comment("总共随机次数")
    @ColDefine(type = ColType.INT)
    private Integer ranDomSum;

    @Column
    @Comment("是否多次答")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean canRepeatedAnswer;

    @Column
    @Comment("多次答数")
    @ColDefine(type = ColType.INT)
    private Integer canRepeatedAnswerNum;

    /**
     * The choice matters only when the same user has more than one scored answer.
     */
    @Column
    @Comment("得分统计（重复答题允许下 1.保存最高分 2.保存最新得分）")
    @ColDefine(type = ColType.INT)
    private Integer calcScoreMode;

    /**
     * The whole list is written as one JSON value, so it is read and replaced as a unit.
     */
    @Column
    @Comment("抽奖规则")
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<RaffleRule> raffleRule;

    /**
     * The column default of 0 means rows inserted without a value read back as false.
     */
    @Column
    @Comment("是否启用计时器")
    @ColDefine(type = ColType.BOOLEAN)
    @Default("0")
    private Boolean enableTimer;

    /**
     * FLOAT column with precision 1, for fractional minutes.
     */
    @Column
    @Comment("计时分钟")
    @ColDefine(type = ColType.FLOAT, precision = 1)
    private Double timerMinute;

    /**
     * Plain bean stored inside the raffleRule JSON column, with one entry per answer period and
     * its own raffle time, score threshold and winner count.
     */
    @Data
    public static class RaffleRule {

        /**
         * 答题开始时间
         */
        private Date startAnswerDate;

        /**
         * 答题结束时间
         */
        private Date endAnswerDate;

        /**
         * 抽奖时间
         */
        private Date raffleTime;

        /**
         * 多少分可以抽奖
         */
        private Integer raffleScore;

        /**
         * 获奖用户数量
         */
        private Integer raffleWinnerUserNum;

    }
}
