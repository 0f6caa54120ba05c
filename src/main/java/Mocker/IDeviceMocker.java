/*
 * Contract that mockers implement. getFile wraps getFilePath in a File, and a relative path
 * resolves against the working directory.
 */
package Mocker;

import java.io.File;

public interface IDeviceMocker {
    default File getFile()
    {
        return new File(getFilePath());
    }

    Class getScriptClass();
    String getFilePath();
    boolean isStatusMode();
}
