// Stand-in for the client program's SVG panel (art.client is not here): parses SVG bytes into a
// diagram and paints it scaled to the panel's size, keeping its proportions.
package art.client.GUI.components.pictures.svg;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGUniverse;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.ByteArrayInputStream;

import javax.swing.JPanel;

public class PanelScaleVectorGraphics extends JPanel
{
	private SVGDiagram diagram;

	public void reload(byte[] data)
	{
		try
		{
			SVGUniverse universe = new SVGUniverse();
			diagram = universe.getDiagram(universe.loadSVG(new ByteArrayInputStream(data), "symbol"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		repaint();
	}

	public SVGDiagram getDiagram()
	{
		return diagram;
	}

	// Sin capas ni dispositivos en este panel
	public void disableOptionLayers()
	{
	}

	public void disableOptionDevices()
	{
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		SVGDiagram current = diagram;
		if (current == null || current.getWidth() <= 0 || current.getHeight() <= 0) return;
		Graphics2D g2 = (Graphics2D) g.create();
		try
		{
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			double scale = Math.min(getWidth() / current.getWidth(), getHeight() / current.getHeight());
			g2.translate((getWidth() - current.getWidth() * scale) / 2, (getHeight() - current.getHeight() * scale) / 2);
			g2.scale(scale, scale);
			current.render(g2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			g2.dispose();
		}
	}
}
