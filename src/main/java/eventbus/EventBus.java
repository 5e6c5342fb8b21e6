/*
 * Event bus keyed by (tag, event class), holding a set of subscriber methods and at most one
 * producer per key. register finds annotated producers and subscribers through the Finder, rejects
 * a second producer for a key or a fully repeated subscription, and feeds producer output to
 * matching subscribers. unregister checks that the object's methods are present, then invalidates
 * and removes them. post walks the event's class and superclasses and dispatches to the
 * subscribers of each key; an event nobody receives is reposted as a DeadEvent. register,
 * unregister and post first call threadEnforcer.enforce.
 */
package eventbus;

import com.hwangjr.rxbus.entity.DeadEvent;
import com.hwangjr.rxbus.entity.EventType;
import com.hwangjr.rxbus.entity.ProducerEvent;
import com.hwangjr.rxbus.entity.SubscriberEvent;

import com.hwangjr.rxbus.finder.Finder;

import com.hwangjr.rxbus.thread.ThreadEnforcer;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.functions.Consumer;

public class EventBus extends com.hwangjr.rxbus.Bus {
    /**
     * Values are CopyOnWriteArraySets, so post can iterate a set while register or unregister
     * change it.
     */
    public final ConcurrentMap<EventType, Set<SubscriberEvent>> subscriptionsByKey = new ConcurrentHashMap<>();
    /**
     * One producer per key; register relies on putIfAbsent to keep this.
     */
    public final ConcurrentMap<EventType, ProducerEvent> producersByKey = new ConcurrentHashMap<>();
    /**
     * Caches the flattenHierarchy result per concrete class so each class is walked once.
     */
    public final ConcurrentMap<Class<?>, Set<Class<?>>> typeHierarchyCache = new ConcurrentHashMap<>();
    public final ThreadEnforcer threadEnforcer;
    public final Finder annotationFinder;
    public final String identifier;

    public EventBus(ThreadEnforcer threadEnforcer) {
        this(threadEnforcer, "default");
    }

    public EventBus(ThreadEnforcer threadEnforcer, String identifier) {
        this(threadEnforcer, identifier, Finder.ANNOTATED);
    }

    public EventBus(ThreadEnforcer threadEnforcer, String identifier, Finder annotationFinder) {
        super(threadEnforcer, identifier);
        this.threadEnforcer = threadEnforcer;
        this.identifier = identifier;
        this.annotationFinder = annotationFinder;
    }

    /**
     * Subscribers invalidated by unregister are skipped, which matters when a post iterates an
     * older snapshot of the set.
     */
    public void dispatchToSubscriber(Object event, SubscriberEvent subscriber) {
        if(subscriber.isValid()){
            subscriber.handle(event);
        }
    }

    public ProducerEvent getProducer(EventType key) {
        return producersByKey.get(key);
    }

    public Set<SubscriberEvent> getSubscribers(EventType key) {
        return subscriptionsByKey.get(key);
    }

    /**
     * Two threads may both compute the set; putIfAbsent makes every caller end up with the first
     * set that was stored.
     */
    public Set<Class<?>> getFlattenedTypes(Class<?> concreteClass) {
        Set<Class<?>> flattenedTypes = typeHierarchyCache.get(concreteClass);

        if(flattenedTypes == null) {
            flattenedTypes = flattenHierarchy(concreteClass);

            final Set<Class<?>> preexistingTypeMapping =
                    typeHierarchyCache.putIfAbsent(concreteClass, flattenedTypes);

            flattenedTypes =
                    preexistingTypeMapping == null ? flattenedTypes : preexistingTypeMapping;
        }
        return flattenedTypes;
    }

    // Collects the class and all of its superclasses (interfaces are not included)
    public final Set<Class<?>> flattenHierarchy(Class<?> concreteClass) {
        final Set<Class<?>> classes = new HashSet<>();
        final List<Class<?>> queue = new LinkedList<>();

        queue.add(concreteClass);
        while (!queue.isEmpty()) {
            // The queue never holds more than one class because only superclasses are added.
            // Example: Integer gives {Integer, Number, Object}.
            Class<?> clazz = queue.remove(0);
            classes.add(clazz);

            Class<?> superclass = clazz.getSuperclass();
            if(superclass != null) {
                queue.add(superclass);
            }
        }
        return classes;
    }

   public void post(String tag, Object event){
       Objects.requireNonNull(event, "Event to post must not be null.");
       threadEnforcer.enforce(this);

       boolean dispatchedSuccessfully = false;

       // Example: posting an Integer with tag "t" dispatches to keys ("t", Integer), ("t", Number)
       // and ("t", Object), in HashSet order.
       Set<Class<?>> flattenedTypes = getFlattenedTypes(event.getClass());
       for (Class<?> type : flattenedTypes) {
           Set<SubscriberEvent> subscribers = getSubscribers(new EventType(tag,type));
           if(subscribers != null && !subscribers.isEmpty()) {
               // Set as soon as a key has a non-empty set, even if every subscriber in it is
               // invalid and is skipped.
               dispatchedSuccessfully = true;
               for (SubscriberEvent subscriber : subscribers) {
                   dispatchToSubscriber(event, subscriber);
               }
           }
       }

       // Nobody received the event: post it again wrapped, unless it already is wrapped
       if(!dispatchedSuccessfully && !(event instanceof DeadEvent)) {
           // The DeadEvent goes out under the default tag, not the original one. The instanceof
           // check stops an unreceived DeadEvent from being wrapped again without end.
           post(new DeadEvent(this, event));
       }

   }


    /**
     * Untagged posts and DeadEvent reposts share this tag.
     */
    public void post(Object event) {
        post("rxbus_default_tag", event);
    }

    public void register(Object object) {
        Objects.requireNonNull(object, "Object to register must not be null.");
        threadEnforcer.enforce(this);

        Map<EventType, ProducerEvent> foundProducer = annotationFinder.findAllProducers(object);
        for(EventType eventAndTags : foundProducer.keySet()) {
            final ProducerEvent producer = foundProducer.get(eventAndTags);
            ProducerEvent previousProducer = producersByKey.putIfAbsent(eventAndTags, producer);
            if(previousProducer != null) {
                throw new IllegalArgumentException("Producer method for type " + eventAndTags
                        + " found on type " + producer.getTarget().getClass() + ", but already registered by type "
                        + previousProducer.getTarget().getClass() + ".");
            }
            // Subscribers already registered for this key start receiving the new producer's
            // values at once.
            Set<SubscriberEvent> subscribers = subscriptionsByKey.get(eventAndTags);
            if(subscribers != null && !subscribers.isEmpty()) {
                for (SubscriberEvent subscriber : subscribers) {
                    attachProducer(subscriber, producer);
                }
            }
        }


        Map<EventType, Set<SubscriberEvent>> foundSubscribers = annotationFinder.findAllSubscribers(object);
        for (EventType eventAndTags : foundSubscribers.keySet()) {
            Set<SubscriberEvent> eventSubscribers = subscriptionsByKey.get(eventAndTags);
            if (eventSubscribers == null) {
                // Create-or-get through putIfAbsent, so concurrent registrations of the same key
                // share one set.
                Set<SubscriberEvent> newSet = new CopyOnWriteArraySet<>();
                eventSubscribers = subscriptionsByKey.putIfAbsent(eventAndTags, newSet);
                if (eventSubscribers == null) {
                    eventSubscribers = newSet;
                }
            }
            // addAll returns false only when every found subscriber is already present, so a full
            // re-registration throws while a partial overlap is accepted.
            if (!eventSubscribers.addAll(foundSubscribers.get(eventAndTags))) {
                throw new IllegalArgumentException("Object already registered.");
            }
        }

        // Runs after all subscribers are added, giving each new valid subscriber the current
        // producer's output. The inner break stops early if the producer is invalidated during the
        // loop.
        for(Map.Entry<EventType,Set<SubscriberEvent>> foundSubscriberSet : foundSubscribers.entrySet()) {
            EventType tag = foundSubscriberSet.getKey();
            ProducerEvent producer = producersByKey.get(tag);
            if (producer != null && producer.isValid()) {
                for (SubscriberEvent subscriber : foundSubscriberSet.getValue()) {
                    if (!producer.isValid()) {
                        break;
                    }
                    if (subscriber.isValid()) {
                        attachProducer(subscriber, producer);
                    }
                }
            }
        }
    }

    public void unregister(Object object) {
        Objects.requireNonNull(object, "Object to unregister must not be null.");
        threadEnforcer.enforce(this);

        for (Map.Entry<EventType, ProducerEvent> entry : annotationFinder.findAllProducers(object).entrySet()) {
            EventType key = entry.getKey();
            ProducerEvent currentProducer = getProducer(key);
            ProducerEvent value = entry.getValue();
            // The producer found on the object must equal the one registered for the key,
            // otherwise the object is treated as not registered.
            if (value == null || !value.equals(currentProducer)) {
                throw new IllegalArgumentException("Missing event producer for an annotated method. Is "
                        + object.getClass() + " registered?");
            }
            // Invalidated when removed, so its isValid checks fail from then on.
            producersByKey.remove(key).invalidate();
        }

        for (Map.Entry<EventType, Set<SubscriberEvent>> entry : annotationFinder.findAllSubscribers(object).entrySet()) {
            Set<SubscriberEvent> currentSubscribers = getSubscribers(entry.getKey());
            Collection<SubscriberEvent> eventMethodsInListener = entry.getValue();
            // Every subscriber method of the object must be registered under the key before any is
            // removed.
            if (currentSubscribers == null || !currentSubscribers.containsAll(eventMethodsInListener)) {
                throw new IllegalArgumentException("Missing event subscriber for an annotated method. Is " + object.getClass()
                        + " registered?");
            }
            // Invalidated before removal, so a post already iterating an older set snapshot skips
            // them through isValid.
            for (SubscriberEvent subscriber : currentSubscribers) {
                if(eventMethodsInListener.contains(subscriber)) {
                    subscriber.invalidate();
                }
            }
            currentSubscribers.removeAll(eventMethodsInListener);
        }
    }
    @Override
    public String toString() {
        return "[Bus \"" + identifier + "\"]";
    }
    public final void attachProducer(final SubscriberEvent subscriber, final ProducerEvent producer) {
        // Subscribes to what produce() returns and hands each non-null value to the one
        // subscriber.
        producer.produce().subscribe(new Consumer(){
            @Override
            public void accept(final Object event) {
                if(event != null) {
                    dispatchToSubscriber(event, subscriber);
                }
            }
        });
    }


}
