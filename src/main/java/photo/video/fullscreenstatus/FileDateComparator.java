/*
 * Sorts files newest first by last-modified time.
 */
package photo.video.fullscreenstatus;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator<File> {
    final FileLoadTask task;

    FileDateComparator(FileLoadTask task) {
        this.task = task;
    }

    @Override
    public int compare(File o1, File o2) {
        return this.compareByModified(o1, o2);
    }

    public int compareByModified(File f1, File f2) {
        // Descending order: times 2000 and 1000 give -1, so the newer f1 sorts first; equal times
        // give 0.
        return f1.lastModified() > f2.lastModified() ? -1 : (f1.lastModified() < f2.lastModified() ? 1 : 0);
    }
}
