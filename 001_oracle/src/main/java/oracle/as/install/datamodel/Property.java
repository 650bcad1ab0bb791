/*
 * Holds one property's name, type and string value, plus the Configuration that owns it, for
 * subclasses to build on. Each field has a plain setter that stores what it is given without
 * checks.
 */
package oracle.as.install.datamodel;

/**
 * A named, typed value of a configuration in install-config.xml.
 */
public abstract class Property
{
    protected String name;
    protected String type;
    protected String value;
    /**
     * The owning Configuration has only a setter here and stays null until setParentConfiguration
     * is called.
     */
    protected Configuration parent;

    public Property()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setParentConfiguration(Configuration parent)
    {
        this.parent = parent;
    }
}
