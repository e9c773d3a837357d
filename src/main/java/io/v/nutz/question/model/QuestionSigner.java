/*
 * Holds the delivery details (name, phone and address) that a questionnaire filler gives for a
 * signer, keyed by questionnaire and user. Lombok generates the accessors, and its chained setters
 * return this, so a record can be built in one expression before Nutz Dao stores it in
 * question_signer.
 */
package io.v.nutz.question.model;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

@Table("question_signer")
@Data
@Accessors(chain = true)
public class QuestionSigner {
    /**
     * Nutz evaluates the EL expression uuid() before insert to fill this key, so callers leave it
     * unset.
     */
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = @EL("uuid()"))
    private String id;

    @Column
    @Comment("问卷Id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String questionId;

    @Column
    @Comment("问卷调查填写人")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String userId;

    @Column
    @Comment("签收人姓名")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String signerUserName;

    @Column
    @Comment("联系方式")
    @ColDefine(type = ColType.VARCHAR, width = 20)
    private String signerPhone;

    @Column
    @Comment("收货地址")
    @ColDefine(type = ColType.VARCHAR, width = 200)
    private String signerAddress;

}
