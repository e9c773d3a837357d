/*
 * One test per job of the model against the MariaDB named by db.url, db.user and db.password:
 * schema, questionnaire with items and options, raffle rules, replies, signers, scores, Excel.
 */
package io.v.nutz.question.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.v.nutz.question.Example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.BeforeClass;
import org.junit.Test;
import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.MappingField;
import org.nutz.dao.sql.Sql;
import org.nutz.integration.json4excel.J4E;

public class QuestionModelTest {

    /**
     * Shared by all tests and by the static helpers. It is set once in createTables, so the tests
     * write into the same tables and keep apart by using their own questionnaires, ids and user
     * names.
     */
    static Dao dao;

    /**
     * Runs once before any test. The tables are dropped and recreated, so rows from earlier runs
     * do not change the counts asserted below.
     */
    @BeforeClass
    public static void createTables() {
        dao = Example.dao();
        Example.createTables(dao);
    }

    /**
     * Inserts a questionnaire with only a title and returns the same object, which now carries the
     * generated qid.
     */
    static Question question(String title) {
        Question q = new Question();
        q.setQtitle(title);
        dao.insert(q);
        return q;
    }

    /**
     * The fixed display timestamp gives the Excel test a known date text to look for. The inserted
     * item comes back with its iid set.
     */
    static Question_issue issue(Question q, String name) {
        Question_issue issue = new Question_issue();
        issue.setIqid(q.getQid());
        issue.setIname(name);
        issue.setDisplayDate(new Date(1767268800000L));
        return dao.insert(issue);
    }

    /**
     * Links the option to its item by iid, so the item must already be inserted.
     */
    static Question_wor wor(Question_issue issue, String txt, boolean correct) {
        Question_wor wor = new Question_wor();
        wor.setWiid(issue.getIid());
        wor.setWtxt(txt);
        wor.setCorrect(correct);
        return dao.insert(wor);
    }

    @Test
    public void schemaHasTheSevenTablesAndTheBaseColumns() {
        // Four tables are named like their classes and three in snake case; each must exist after
        // createTables.
        for (String table : Arrays.asList("Question", "Question_issue", "Question_wor", "Question_reply",
                "question_signer", "question_answer_user_score", "question_user_score"))
            assertTrue(table, dao.exists(table));
        // Counts the two timestamp columns of question_user_score in the current schema. A result
        // of 2 means both createTime and updateTime were created for that table.
        Sql sql = Sqls.fetchInt("SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = DATABASE()"
                + " AND table_name = @table AND column_name IN ('createTime', 'updateTime')");
        sql.params().set("table", "question_user_score");
        dao.execute(sql);
        assertEquals(2, sql.getInt());
    }

    @Test
    public void questionnaireKeepsItsItemsAndOptions() {
        Question q = question("fruit");
        Question_issue first = issue(q, "first");
        issue(q, "second");
        Question_wor apple = wor(first, "apple", true);
        wor(first, "pear", false);
        // An item under a different questionnaire. The linked fetch below must leave it out, so
        // the count is 2, not 3.
        issue(question("other"), "not mine");
        // The test expects insert to set qid to a generated 32-character string.
        assertEquals(32, q.getQid().length());
        assertNotNull(first.getIid());
        assertNotNull(apple.getWid());

        Question back = dao.fetchLinks(dao.fetch(Question.class, q.getQid()), "issues");
        assertEquals(2, back.getIssues().size());
        Question_issue firstBack = dao.fetch(Question_issue.class, first.getIid());
        assertEquals(2, dao.fetchLinks(firstBack, "wors").getWors().size());
        // The links are checked in both directions: from an item to its options and to its
        // questionnaire, and from an option back to its item.
        assertEquals("fruit", dao.fetchLinks(firstBack, "question").getQuestion().getQtitle());
        assertEquals("first", dao.fetchLinks(dao.fetch(Question_wor.class, apple.getWid()), "issue").getIssue().getIname());
        // Changes only the price column of the apple row through a Chain and a condition. The
        // exact double must come back, so the delta is 0.
        dao.update(Question_wor.class, Chain.make("price", 12.5), Cnd.where("wid", "=", apple.getWid()));
        assertEquals(12.5, dao.fetch(Question_wor.class, apple.getWid()).getPrice(), 0);
    }

    @Test
    public void raffleRulesComeBackFromTheirJsonColumn() {
        List<Question.RaffleRule> rules = new ArrayList<Question.RaffleRule>();
        for (int i = 1; i <= 2; i++) {
            Question.RaffleRule rule = new Question.RaffleRule();
            // Each rule gets different times, score and winner count, so the list comparison after
            // the round trip checks both the order of the rules and their fields.
            rule.setStartAnswerDate(new Date(1767225600000L * i));
            rule.setEndAnswerDate(new Date(1767312000000L * i));
            rule.setRaffleTime(new Date(1767398400000L * i));
            rule.setRaffleScore(60 + i);
            rule.setRaffleWinnerUserNum(i);
            rules.add(rule);
        }
        Question q = new Question();
        q.setRaffleRule(rules);
        dao.insert(q);

        Question back = dao.fetch(Question.class, q.getQid());
        assertEquals(rules, back.getRaffleRule());
        // enableTimer was never set, and the fetched questionnaire must report false for it.
        assertFalse(back.getEnableTimer());
    }

    @Test
    public void replyBringsBackItsChosenOption() {
        Question q = question("reply");
        Question_issue issue = issue(q, "item");
        Question_wor chosen = wor(issue, "yes", true);
        Question_reply reply = new Question_reply();
        reply.setQid(q.getQid());
        reply.setIssueId(issue.getIid());
        reply.setRwid(chosen.getWid());
        // userSelect is set before the insert, yet the fetched reply must have it null, so this
        // value is not kept in the table.
        reply.setUserSelect(Arrays.asList("yes"));
        dao.insert(reply);

        // The wor link resolves rwid to the chosen option.
        Question_reply back = dao.fetchLinks(dao.fetch(Question_reply.class, reply.getRid()), "wor");
        assertEquals("yes", back.getWor().getWtxt());
        assertNull(back.getUserSelect());
    }

    @Test
    public void signerIsFoundByQuestionnaireAndUser() {
        dao.insert(new QuestionSigner().setQuestionId("q-signer").setUserId("u1").setSignerUserName("Li Lei")
                .setSignerPhone("13800000000").setSignerAddress("1 Main Street"));
        // A second signer under the same questionnaire, so the condition has to match on both
        // questionnaire and user to return u1's record.
        dao.insert(new QuestionSigner().setQuestionId("q-signer").setUserId("u2").setSignerUserName("Han Meimei"));

        QuestionSigner back = dao.fetch(QuestionSigner.class, Cnd.where("questionId", "=", "q-signer").and("userId", "=", "u1"));
        assertEquals("Li Lei", back.getSignerUserName());
        assertEquals("1 Main Street", back.getSignerAddress());
        assertEquals(32, back.getId().length());
    }

    @Test
    public void scoresAreRecordedPerUserAndStamped() {
        // score-u1 is used twice, and the test expects both rows to be kept, giving a count of 2
        // for that user.
        for (String user : Arrays.asList("score-u1", "score-u1", "score-u2")) {
            QuestionAnswerUserScore answer = new QuestionAnswerUserScore();
            answer.setQuestionId("q-score");
            answer.setSubjectId("s1");
            answer.setSubjectScore(5);
            answer.setUserId(user);
            dao.insert(answer);
        }
        assertEquals(2, dao.count(QuestionAnswerUserScore.class, Cnd.where("userId", "=", "score-u1")));

        QuestionUserScore score = new QuestionUserScore();
        score.setQuestionId("q-score");
        score.setUserId("score-u1");
        score.setScore(10);
        dao.insert(score);
        QuestionUserScore back = dao.fetch(QuestionUserScore.class, Cnd.where("userId", "=", "score-u1"));
        assertNotNull(back.getCreateTime());
        assertNotNull(back.getUpdateTime());
        // Clearing updateTime before the update checks that the update stamp is written again on
        // update rather than carried over from the fetched object.
        back.setUpdateTime(null);
        back.setScore(20);
        dao.update(back);
        QuestionUserScore updated = dao.fetch(QuestionUserScore.class, back.getId());
        assertEquals(20, updated.getScore().intValue());
        assertNotNull(updated.getUpdateTime());
    }

    @Test
    public void excelShowsOnlyTheColumnNotIgnored() throws Exception {
        Question q = question("excel");
        Question_issue issue = issue(q, "item");
        Question_reply reply = new Question_reply();
        reply.setIssueId(issue.getIid());
        // Three one-row lists, one per entity: an item, an option and a reply. Each list is
        // written to its own workbook and paired by index with the shown and values lists.
        List<List<?>> lists = Arrays.<List<?>>asList(Arrays.asList(issue), Arrays.asList(wor(issue, "yes", true)),
                Arrays.asList(reply));
        // For each entity, the single mapped field expected in the header; every other mapped
        // field must be missing from it.
        List<String> shown = Arrays.asList("displayDate", "correct", "issueId");
        // The texts expected in the data row: the formatted fixed display date, the correct flag
        // and the reply's issueId, which is the item's iid.
        List<String> values = Arrays.asList("2026-01-01", "true", issue.getIid());
        for (int i = 0; i < 3; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            assertTrue(J4E.toExcel(out, lists.get(i), null));
            // J4E writes an .xls workbook, so HSSFWorkbook reads the bytes back. Row 0 holds the
            // headers, split on the bar that rowText puts after each cell.
            Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0);
            List<String> head = Arrays.asList(rowText(sheet.getRow(0)).split("\\|"));
            // The field name is the assertion message. The check passes when a field appears in
            // the header exactly when it is the one expected for that entity.
            for (MappingField field : dao.getEntity(lists.get(i).get(0).getClass()).getMappingFields())
                assertEquals(field.getName(), field.getName().equals(shown.get(i)), head.contains(field.getName()));
            assertTrue(rowText(sheet.getRow(1)).contains(values.get(i)));
        }
    }

    /**
     * Joins the cells of a row as text, each followed by a bar. getLastCellNum is one past the
     * last cell index, and a missing cell appends the text null, so cell positions are kept.
     */
    static String rowText(Row row) {
        StringBuilder text = new StringBuilder();
        for (int c = 0; c < row.getLastCellNum(); c++)
            text.append(row.getCell(c)).append('|');
        return text.toString();
    }
}
