package oracle.as.install.datamodel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This is a concrete implementation for a Configuration type
 * whose sub-types are all input properties like Installation
 * Name, Listener Ports, passwords etc.
 * This is essentially a container that stores all properties
 * for a single configuration such as a Global Configuration
 * or a Basic Configuration corresponding to the
 * &lt;GLOBAL&gt; or &lt;BASIC&gt; xml stanza of the response file.
 */
public class ConfigurationImpl implements Configuration
{
    /**
     * Kept in insertion order and duplicate names are allowed; getProperty returns the earliest
     * match while removeProperty drops all of them.
     */
    private List properties = new ArrayList(10);
    private String type;

    public ConfigurationImpl()
    {
    }


    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void addProperty(Property p)
    {
        properties.add(p);
    }

    public Property getProperty(String name)
    {
        // Sequential search by name; returns the first match.
        ListIterator iter = properties.listIterator();
        Property prop;
        while(iter.hasNext())
        {
            prop = (Property)iter.next();
            // Every stored property must have a name set, or this comparison throws
            // NullPointerException.
            if(prop.getName().equals(name))
                return prop;
        }

        return null;
    }

    public void removeProperty(String name)
    {
        ListIterator iter = properties.listIterator();
        while(iter.hasNext())
        {
            if(((Property)iter.next()).getName().equals(name))
            {
                // Removing through the iterator avoids ConcurrentModificationException and lets
                // the loop go on, so every property with this name is removed, not just the first.
                iter.remove();
            }
        }
    }

    public List getAllProperties()
    {
        // Returns the live list, so a caller that changes it changes this configuration.
        return properties;
    }

    public List getAllProperties(String type)
    {
        // Always a new list, empty when no property has the given type.
        List propertiesList = new ArrayList(5);

        ListIterator iter = properties.listIterator();
        Property prop;
        while(iter.hasNext())
        {
                prop = (Property)iter.next();
            if(prop.getType().equals(type))
            propertiesList.add(prop);
        }

        return propertiesList;
    }
}
