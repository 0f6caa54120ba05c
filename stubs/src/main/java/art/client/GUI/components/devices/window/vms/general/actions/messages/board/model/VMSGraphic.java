// Stand-in for the client program's VMS board drawing (art.client is not here).
package art.client.GUI.components.devices.window.vms.general.actions.messages.board.model;

public class VMSGraphic
{
}
