// Stand-in for the library's flat input table (art.library is not here): one row per field, a
// label and a text field, with optional measurement units; numeric values show with the units'
// decimals.
package art.library.gui.flat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class FlatTableInput extends JPanel
{
	private final int labelWidth;
	private final Map<String, JTextField> fields = new LinkedHashMap<String, JTextField>();
	private final Map<String, JLabel> units = new HashMap<String, JLabel>();
	private final Map<String, Integer> decimals = new HashMap<String, Integer>();
	private final JScrollPane scrollPane;
	private int height = 0;
	private int rows = 0;

	public FlatTableInput(int labelWidth)
	{
		this.labelWidth = labelWidth;
		setLayout(new GridBagLayout());
		JPanel top = new JPanel(new BorderLayout());
		top.add(this, BorderLayout.NORTH);
		scrollPane = new JScrollPane(top);
	}

	public void addTitle(String title, int rowHeight)
	{
		add(new JLabel(title), constraints(0, 3), rowHeight);
		rows++;
	}

	public void addTextField(String label)
	{
		addTextField(label, 22);
	}

	public void addTextField(String label, int rowHeight)
	{
		JLabel name = new JLabel(label);
		name.setPreferredSize(new Dimension(labelWidth, rowHeight));
		JTextField field = new JTextField(12);
		add(name, constraints(0, 1), 0);
		add(field, constraints(1, 1), rowHeight);
		JLabel unit = new JLabel();
		add(unit, constraints(2, 1), 0);
		fields.put(label, field);
		units.put(label, unit);
		rows++;
	}

	public void addNumericTextField(String label, double value, double minimum, int rowHeight)
	{
		addTextField(label, rowHeight);
		setValue(label, value);
	}

	public void setMeasurementUnits(String label, String unit, int width, int decimals)
	{
		units.get(label).setText(unit);
		units.get(label).setPreferredSize(new Dimension(width, 22));
		this.decimals.put(label, decimals);
	}

	public void setValue(String label, Object value)
	{
		Integer places = decimals.get(label);
		if (value instanceof Number && places != null) value = String.format(Locale.ROOT, "%." + places + "f", ((Number) value).doubleValue());
		fields.get(label).setText(String.valueOf(value));
	}

	public String getValue(String label)
	{
		return fields.get(label).getText();
	}

	public void setEditable(boolean editable)
	{
		for (JTextField field : fields.values())
		{
			field.setEditable(editable);
		}
	}

	public JScrollPane getScrollPane()
	{
		return scrollPane;
	}

	public int getDimensionHeight()
	{
		return height;
	}

	private void add(java.awt.Component component, GridBagConstraints constraints, int rowHeight)
	{
		constraints.gridy = rows;
		add(component, constraints);
		height += rowHeight;
	}

	private GridBagConstraints constraints(int column, int width)
	{
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = column;
		constraints.gridwidth = width;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = column == 1 ? 1 : 0;
		return constraints;
	}
}
