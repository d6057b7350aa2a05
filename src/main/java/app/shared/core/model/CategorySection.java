package app.shared.core.model;

import java.util.ArrayList;

import app.core.common.model.ServiceItem3;

/** A category with the services of a filtered list that belong to it. */
public class CategorySection {
    private String id = "";
    private String name = "";
    private ArrayList<ServiceItem3> services = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ServiceItem3> getServices() {
        return services;
    }

    public void setServices(ArrayList<ServiceItem3> services) {
        this.services = services;
    }
}
