/*
 * Holds configurations in a list kept in add order, and finds or removes them by comparing each
 * one's getType() with equals. addConfiguration does not check for an existing type, so several
 * configurations may share one.
 */
package oracle.as.install.datamodel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * A concrete implementation of InstallConfiguration.
 */
public class InstallConfigurationImpl implements InstallConfiguration
{
    private List configurations = new ArrayList(5);

    public InstallConfigurationImpl()
    {
        super();
    }

    public void addConfiguration(Configuration config)
    {
        configurations.add(config);
    }


    public Configuration getConfiguration(String type)
    {
        // Sequential search by type; returns the first match.
        ListIterator iter = configurations.listIterator();
        Configuration config;
        while(iter.hasNext())
        {
            config = (Configuration)iter.next();
            // The first match in add order wins, so a later configuration of the same type is
            // never returned.
            if(config.getType().equals(type))
                return config;
        }

        return null;
    }

    public void removeConfiguration(String type)
    {
        ListIterator iter = configurations.listIterator();
        while(iter.hasNext())
        {
            // Every configuration of the given type is dropped, not only the first; removing
            // through the iterator keeps the scan valid.
            if(((Configuration)iter.next()).getType().equals(type))
            {
                // remove the thing being pointed by this iterator
                iter.remove();
            }
        }
    }
}
