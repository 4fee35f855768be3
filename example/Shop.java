import com.rest.processor.rest.RestApp;
import com.rest.processor.rest.RestField;
import com.rest.processor.rest.RestModel;
import com.rest.processor.rest.RestRelation;
import com.rest.processor.rest.RestRelation.Relation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A small shop whose application and models carry the annotations. main reads them back at runtime
 * and prints each with its values, the defaults included.
 */
@RestApp(path = "shop")
public class Shop {

    /**
     * Prints the annotations of the application, the models and their fields.
     * @param args unused
     */
    public static void main(String[] args) {
        for (Class<?> type : List.of(Shop.class, Customer.class, Order.class)) {
            System.out.println(type.getSimpleName());
            for (Annotation annotation : type.getAnnotations()) {
                System.out.println("  " + annotation);
            }
            for (Field field : type.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    System.out.println("  " + field.getName() + ": " + annotation);
                }
            }
        }
    }
}

@RestModel(name = "customers")
class Customer {

    @RestField(showInIndex = true)
    String name;

    @RestField(showInGet = false, isPassword = true)
    String password;

    @RestRelation(relationTitleField = "number", type = Relation.ONETOMANY, target = Order.class, mappedBy = "customer")
    List<Order> orders;
}

@RestModel(name = "orders", indexQueryAdditions = "order by number")
class Order {

    @RestField(showInIndex = true, type = Integer.class)
    Integer number;

    @RestField(selection = {"NEW", "PAID", "SHIPPED"}, defaultValue = "NEW")
    String state;

    @RestRelation(relationTitleField = "name", type = Relation.MANYTOONE, target = Customer.class, mappedBy = "orders")
    Customer customer;
}
