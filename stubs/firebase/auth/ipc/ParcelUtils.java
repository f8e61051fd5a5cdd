package firebase.auth.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the binder parcel helpers of Firebase Auth (not served here). A typed object is a
 * presence flag, then its fields; FieldCreator reads a request's fields in declaration order:
 * strings, longs, ints, booleans (as ints), and nested field objects (again with a presence flag).
 */
public class ParcelUtils {
    public static <T> T readTypedObject(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    public static class FieldCreator<T> implements Parcelable.Creator<T> {
        public final Class<T> type;

        public FieldCreator(Class<T> type) {
            this.type = type;
        }

        @Override
        public T createFromParcel(Parcel in) {
            try {
                T value = type.getDeclaredConstructor().newInstance();
                // Reads untagged values by position, unlike SafeParcelReader's sized, id-tagged
                // fields; getDeclaredFields promises no order.
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    if (fieldType == String.class) {
                        field.set(value, in.readString());
                    } else if (fieldType == long.class) {
                        field.setLong(value, in.readLong());
                    } else if (fieldType == int.class) {
                        field.setInt(value, in.readInt());
                    } else if (fieldType == boolean.class) {
                        field.setBoolean(value, in.readInt() != 0);
                    } else if (fieldType.getPackage().getName().equals("authmodel") || fieldType.getPackage() == type.getPackage()) {
                        field.set(value, readTypedObject(in, new FieldCreator<>(fieldType)));
                    }
                }
                return value;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public T[] newArray(int size) {
            return (T[]) Array.newInstance(type, size);
        }
    }
}
