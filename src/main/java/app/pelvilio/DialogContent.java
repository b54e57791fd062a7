/*
 * Describes a dialog's content. Data holds a title and an HTML body, and Hidden means no dialog
 * content. Data compares and hashes both strings, while Hidden is one shared instance compared by
 * identity.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface DialogContent {
    final class Data implements DialogContent {

        public final String title;

        /**
         * Body text given as HTML markup, stored as received.
         */
        public final String htmlBody;

        /**
         * Both arguments are checked non-null, which lets equals and hashCode dereference them
         * without guards.
         */
        public Data(String title, String htmlBody) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(htmlBody, "htmlBody");
            this.title = title;
            this.htmlBody = htmlBody;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            if (!Intrinsics.areEqual(title, data.title)) return false;
            if (!Intrinsics.areEqual(htmlBody, data.htmlBody)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = title.hashCode();
            result = 31 * result + htmlBody.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(title=");
            sb.append(title);
            sb.append(", htmlBody=");
            sb.append(htmlBody);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Hidden implements DialogContent {
        /**
         * Shared instance. Compare against this reference.
         */
        public static final Hidden instance = new Hidden();
    }
}
