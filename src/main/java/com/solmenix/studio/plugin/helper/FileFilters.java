/*
 * The file filters of the file chooser, one per mode. None of them lists hidden entries (names
 * starting with '.'), and all but the directory filter keep the directories so the user can still
 * open them.
 */
package com.solmenix.studio.plugin.helper;

import java.io.File;
import java.io.FileFilter;

public class FileFilters {
    /**
     * MODE_FILE: files and directories.
     */
    public static FileFilter fileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return !file.isHidden();
        }
    };

    /**
     * MODE_DIRECTORY: directories only.
     */
    public static FileFilter directoryFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return !file.isHidden() && file.isDirectory();
        }
    };

    /**
     * MODE_FILTERED without a name filter: directories and text files (*.txt), the plain lists
     * (packages, paths) one would pick from the SD card.
     */
    public static FileFilter defaultNameFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return !file.isHidden() && (file.isDirectory() || file.getName().endsWith(".txt"));
        }
    };

    /**
     * MODE_FILTERED with a name filter: directories and files whose name contains the given text.
     */
    public static FileFilter nameFilter(final String name) {
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                return !file.isHidden() && (file.isDirectory() || file.getName().contains(name));
            }
        };
    }
}
