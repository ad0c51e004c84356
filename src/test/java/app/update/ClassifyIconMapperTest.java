/*
 * Checks ClassifyIconMapper.map. Code 100010 gives its own pet icon, 200010 gives the grey icon,
 * and 300010 gives the refund icon. Two codes from different ranges give different icons, and 0
 * throws IllegalArgumentException.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.jy.account.R;

import org.junit.Test;

public class ClassifyIconMapperTest {

    @Test
    public void aCodeGivesItsOwnIconItsSecondaryCodeTheGreyOneAndAnUnknownCodeThrows() {
        assertEquals(R.mipmap.ic_classify_pet, ClassifyIconMapper.map(100010));
        assertEquals(R.mipmap.ic_classify_gray, ClassifyIconMapper.map(200010));
        assertEquals(R.mipmap.ic_classify_refund, ClassifyIconMapper.map(300010));
        assertNotEquals(ClassifyIconMapper.map(100027), ClassifyIconMapper.map(300009));
        assertThrows(IllegalArgumentException.class, () -> ClassifyIconMapper.map(0));
    }
}
