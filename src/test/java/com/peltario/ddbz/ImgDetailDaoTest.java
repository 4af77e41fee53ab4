/*
 * Checks ImgDetailDao against the imgInfo.db table through its static calls. Rows are written with
 * updateImg and read back three ways: by flag query, by image id, and by raw row count from the
 * DAO session. The first test writes one row per flag plus one with no flag set. The second
 * replaces a row by its key and then inserts another.
 */
package com.peltario.ddbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltario.ddbz.app.MyApplication;
import com.peltario.ddbz.bean.ImgInfoDetail;
import com.peltario.ddbz.dao.ImgDetailDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 9 rest on these imgInfo.db rules: queries by flag, replace by id. */
@RunWith(RobolectricTestRunner.class)
public class ImgDetailDaoTest {

    @Test
    public void eachFlagQueryReturnsOnlyItsRecords() {
        // The three booleans after the image URL are the collect, download and make flags, in the
        // order the three queries check them. Row 4 sets none of them, so it must appear in no
        // list.
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 1, "a", true, false, false));
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 2, "b", false, true, false));
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 3, "c", false, false, true));
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 4, "d", false, false, false));
        assertOnly(1, ImgDetailDao.queryImgListByCollect());
        assertOnly(2, ImgDetailDao.queryImgListByDownLoad());
        assertOnly(3, ImgDetailDao.queryImgListByMake());
    }

    @Test
    public void updateWithAnIdReplacesThatRowAndWithoutOneInserts() {
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 7, "a", true, false, false));
        // A null key makes updateImg insert. The generated key read back here is what lets the
        // next call replace the row rather than add one.
        Long id = ImgDetailDao.queryImgInfoById(7).getId();
        ImgDetailDao.updateImg(new ImgInfoDetail(id, 7, "a", false, true, false));
        ImgInfoDetail row = ImgDetailDao.queryImgInfoById(7);
        assertEquals(id, row.getId());
        assertFalse(row.getIsCollect());
        assertTrue(row.getIsDownLoad());
        ImgDetailDao.updateImg(new ImgInfoDetail(null, 8, "b", true, false, false));
        // Rows 7 and 8 give a count of 2. That holds only if the replace by id kept a single row
        // for image 7 and the table started empty for this test.
        assertEquals(2, MyApplication.getDaoInstant().getImgInfoDetailDao().count());
    }

    /**
     * Fails unless the list holds exactly one row and that row carries the expected image id.
     */
    private static void assertOnly(int imgId, List<ImgInfoDetail> rows) {
        assertEquals(1, rows.size());
        assertEquals(imgId, rows.get(0).getImgId());
    }
}
