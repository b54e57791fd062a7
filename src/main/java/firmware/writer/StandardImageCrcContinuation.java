/*
 * Keeps the suspended state of waitForHeaderCrcAndCheck on a StandardImageWriter: its label, a
 * saved int, a header and the last result. On resumption invokeSuspend stores the result, sets the
 * label's sign bit and calls back into that method with this object.
 */
package firmware.writer;

import com.ixravik.domain.models.firmware.Pm5ImageInfo;

@er.e_2(c = "com.ixravik.functionalityfirmwareupdater.installer.writer.StandardImageWriter", f = "StandardImageWriter.kt", l = 54, m = "waitForHeaderCrcAndCheck-OzbTU-A")
public final class StandardImageCrcContinuation extends er.c_2 {
    public int savedInt;
    public int label;
    /**
     * This class never writes the header itself; the slot only carries a value across a
     * suspension.
     */
    public Pm5ImageInfo header;
    public Object result;
    public final StandardImageWriter writer;

    public StandardImageCrcContinuation(StandardImageWriter standardImageWriter, cr.d_2<? super StandardImageCrcContinuation> completion) {
        super((cr.d_2) completion);
        this.writer = standardImageWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StandardImageWriter.waitForHeaderCrcAndCheck(this.writer, 0, null, this);
    }
}
