/*
 * Example of a caller of the model: builds a Nutz Dao on MariaDB (settings db.url, db.user,
 * db.password), creates the tables, stores a small questionnaire with a reply, a signer and
 * scores, fetches them back and writes its items to an .xls file in target/.
 */
package io.v.nutz.question;

import io.v.nutz.question.model.Question;
import io.v.nutz.question.model.QuestionAnswerUserScore;
import io.v.nutz.question.model.QuestionSigner;
import io.v.nutz.question.model.QuestionUserScore;
import io.v.nutz.question.model.Question_issue;
import io.v.nutz.question.model.Question_reply;
import io.v.nutz.question.model.Question_wor;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;

import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.impl.NutDao;
import org.nutz.dao.impl.SimpleDataSource;
import org.nutz.integration.json4excel.J4E;

public class Example {

    /**
     * Returns a new Dao on every call. The JDBC URL, user and password come from the system
     * properties db.url, db.user and db.password, so -D options point it at another database;
     * otherwise it uses the local test schema.
     */
    public static Dao dao() {
        SimpleDataSource ds = new SimpleDataSource();
        ds.setJdbcUrl(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test"));
        ds.setUsername(System.getProperty("db.user", "root"));
        ds.setPassword(System.getProperty("db.password", ""));
        return new NutDao(ds);
    }

    /**
     * Passes true for each entity class, which makes Nutz drop an existing table before creating
     * it, so every run starts from empty tables and earlier rows are lost.
     */
    public static void createTables(Dao dao) {
        for (Class<?> cls : Arrays.asList(Question.class, Question_issue.class, Question_wor.class, Question_reply.class,
                QuestionSigner.class, QuestionAnswerUserScore.class, QuestionUserScore.class))
            dao.create(cls, true);
    }

    public static void main(String[] args) throws Exception {
        Dao dao = dao();
        createTables(dao);

        Question q = new Question();
        q.setQtitle("Favourite fruit");
        q.setQlx(2);
        Question.RaffleRule rule = new Question.RaffleRule();
        rule.setRaffleScore(10);
        rule.setRaffleWinnerUserNum(3);
        q.setRaffleRule(Arrays.asList(rule));
        // Inserted before its items so that the generated qid is set on q and can be copied into
        // each item's iqid.
        dao.insert(q);
        for (int i = 1; i <= 2; i++) {
            Question_issue issue = new Question_issue();
            issue.setIqid(q.getQid());
            issue.setIname("Question " + i);
            issue.setDisplayDate(new Date());
            // Each item is stored before its options, because an option's wiid takes the iid that
            // this insert fills in.
            dao.insert(issue);
            for (String txt : Arrays.asList("apple", "pear")) {
                Question_wor wor = new Question_wor();
                wor.setWiid(issue.getIid());
                wor.setWtxt(txt);
                // Only the apple option of each item is marked correct.
                wor.setCorrect("apple".equals(txt));
                dao.insert(wor);
            }
        }
        // Fetches the questionnaire again and fills its issues link. The loop's fetchLinks then
        // fills the wors of each listed item in place, so its return value is not needed.
        q = dao.fetchLinks(dao.fetch(Question.class, q.getQid()), "issues");
        for (Question_issue issue : q.getIssues())
            dao.fetchLinks(issue, "wors");
        System.out.println("questionnaire: " + q);

        // Answers with the first option of the first item. Its wiid gives the item id and its wid
        // the chosen option, the pair that both the reply and the answer score below refer to.
        Question_wor chosen = q.getIssues().get(0).getWors().get(0);
        Question_reply reply = new Question_reply();
        reply.setQid(q.getQid());
        reply.setIssueId(chosen.getWiid());
        reply.setRwid(chosen.getWid());
        reply.setUserId("u1");
        dao.insert(reply);
        // Reads the reply back by rid and follows its wor link to show the chosen option.
        System.out.println("reply: " + dao.fetchLinks(dao.fetch(Question_reply.class, reply.getRid()), "wor"));

        // The signer setters return the signer, so the whole record is built in one chained
        // expression. The next lines find it again by the pair of questionnaire and user.
        dao.insert(new QuestionSigner().setQuestionId(q.getQid()).setUserId("u1").setSignerUserName("Li Lei")
                .setSignerPhone("13800000000").setSignerAddress("1 Main Street"));
        System.out.println("signer: " + dao.fetch(QuestionSigner.class, Cnd.where("questionId", "=", q.getQid()).and("userId", "=", "u1")));

        QuestionAnswerUserScore answerScore = new QuestionAnswerUserScore();
        answerScore.setQuestionId(q.getQid());
        answerScore.setSubjectId(chosen.getWiid());
        answerScore.setSubjectScore(5);
        answerScore.setUserId("u1");
        answerScore.setAnswerNum(1);
        dao.insert(answerScore);
        QuestionUserScore score = new QuestionUserScore();
        score.setQuestionId(q.getQid());
        score.setScore(5);
        score.setUserId("u1");
        dao.insert(score);
        // Both queries filter by user alone, so they return every score row of u1 in the freshly
        // created tables.
        System.out.println("answer scores: " + dao.query(QuestionAnswerUserScore.class, Cnd.where("userId", "=", "u1")));
        System.out.println("score: " + dao.query(QuestionUserScore.class, Cnd.where("userId", "=", "u1")));

        // FileOutputStream fails if the target directory does not exist. Try-with-resources closes
        // the file after J4E has written the loaded items; null is passed for the J4E
        // configuration.
        try (OutputStream out = new FileOutputStream("target/question_issues.xls")) {
            J4E.toExcel(out, q.getIssues(), null);
        }
        System.out.println("wrote target/question_issues.xls");
    }
}
