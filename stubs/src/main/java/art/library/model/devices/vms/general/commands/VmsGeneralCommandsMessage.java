// Stand-in for the library's general VMS message command (art.library is not here).
package art.library.model.devices.vms.general.commands;

import art.library.vmsboard.BoardDocument;

public class VmsGeneralCommandsMessage
{
	public BoardDocument document = new BoardDocument();
}
