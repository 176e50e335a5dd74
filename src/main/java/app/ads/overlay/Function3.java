/*
 * Base for numeric functions read from a dictionary or stream. fromFunction picks the subclass
 * from the function-type entry, and each subclass implements transform. The base class lazily
 * reads and caches the points and stops arrays, which hold pairs. It also provides clamping and
 * linear interpolation for subclasses.
 */
package app.ads.overlay;

import java.io.IOException;

public abstract class Function3 implements FunctionApi {
   public StreamFunction wrappedFunction = null;
   public ContentGroupData dictionary = null;
   public PointList stops = null;
   public PointList points = null;
   /**
    * -1 marks a count not yet computed; the first getter call fills it and later calls reuse it.
    */
   public int stopCount = -1;
   public int pointCount = -1;

   /**
    * A stream is wrapped and its dictionary tagged with the stream type; a plain dictionary is
    * kept as is. Any other input leaves both fields null, so getDictionary returns null.
    */
   public Function3(ChartEntry base) {
      if (base instanceof CosStream) {
         this.wrappedFunction = new StreamFunction((CosStream)base);
         this.wrappedFunction.getDictionary().put(FlagConstants.TYPE_KEY, FlagConstants.TYPE_STREAM);
      } else if (base instanceof ContentGroupData) {
         this.dictionary = (ContentGroupData)base;
      }

   }

   public static Function3 fromFunction(ChartEntry base) throws IOException {
      // The shared null-function marker maps to an identity function with no dictionary.
      if (base == FlagConstants.NULL_FUNCTION) {
         return new IdentityFunction(null);
      } else {
         // A holder is unwrapped so that a dictionary or stream-backed object is type-checked as
         // its dictionary.
         if (base instanceof DictionaryHolder) {
            base = ((DictionaryHolder)base).getDictionary();
         }

         if (!(base instanceof ContentGroupData)) {
            StringBuilder message = new StringBuilder();
            message.append("Error: Function must be a Dictionary, but is ");
            message.append(base == null ? "(null)" : base.getClass().getSimpleName());
            throw new IOException(message.toString());
         } else {
            ContentGroupData dictionary = (ContentGroupData)base;
            // Supported types are 0, 2, 3 and 4; any other value, including 1, raises an
            // IOException naming the type.
            int functionType = dictionary.getInt(FlagConstants.FUNCTION_TYPE);
            if (functionType != 0) {
               if (functionType != 2) {
                  if (functionType != 3) {
                     if (functionType != 4) {
                        StringBuilder message = new StringBuilder();
                        message.append("Error: Unknown function type ");
                        message.append(functionType);
                        throw new IOException(message.toString());
                     } else {
                        return new PostScriptFunction(dictionary);
                     }
                  } else {
                     return new StitchingFunction(dictionary);
                  }
               } else {
                  return new ExponentialFunction(dictionary);
               }
            } else {
               return new SampledFunction(dictionary);
            }
         }
      }
   }

   public float clamp(float value, float min, float max) {
      if (value < min) {
         value = min;
      } else if (value > max) {
         value = max;
      }

      return value;
   }

   /**
    * Counts pairs, so a points array of 6 numbers gives 3; a missing array gives 0.
    */
   public int getPointCount() {
      if (this.pointCount == -1) {
         PointList pointList = this.getPoints();
         if (pointList == null) {
            this.pointCount = 0;
         } else {
            this.pointCount = pointList.size() / 2;
         }
      }

      return this.pointCount;
   }

   public StreamFunction getWrappedFunction() {
      return this.wrappedFunction;
   }

   @Override
   public ContentGroupData getDictionary() {
      StreamFunction function = this.wrappedFunction;
      return function != null ? function.getDictionary() : this.dictionary;
   }

   public PointRef getPointAt(int index) {
      PointList pointList = this.getPoints();
      return new PointRef(pointList, index);
   }

   /**
    * Read once and cached, so later changes to the dictionary entry are not seen.
    */
   public PointList getPoints() {
      if (this.points == null) {
         this.points = (PointList)this.getDictionary().getArray(FlagConstants.POINTS_KEY);
      }

      return this.points;
   }

   public abstract int getFunctionType();

   /**
    * Points are read as min/max pairs per input: with ranges [0, 1, -1, 1] and input [1.5, -2],
    * the result is [1, -1]. The input must have at least as many values as there are pairs. Extra
    * inputs are dropped, and with no points array the input array itself is returned.
    */
   public float[] mapValues(float[] input) {
      PointList pointList = this.getPoints();
      if (pointList != null && pointList.size() > 0) {
         float[] ranges = pointList.toFloatArray();
         int count = ranges.length / 2;
         float[] clipped = new float[count];

         for(int i = 0; i < count; ++i) {
            clipped[i] = this.clamp(input[i], ranges[i << 1], ranges[(i << 1) + 1]);
         }

         input = clipped;
      }

      return input;
   }

   public final PointList getStops() {
      if (this.stops == null) {
         this.stops = (PointList)this.getDictionary().getArray(FlagConstants.STOPS_KEY);
      }

      return this.stops;
   }

   public PointRef getStopAt(int index) {
      PointList stopList = this.getStops();
      return new PointRef(stopList, index);
   }

   public int getStopCount() {
      if (this.stopCount == -1) {
         // Pairs again: 8 stop numbers give 4.
         this.stopCount = this.getStops().size() / 2;
      }

      return this.stopCount;
   }

   /**
    * Maps x from one range to another: x = 5 in [0, 10] onto [0, 100] gives 50. Equal xMin and
    * xMax divide by zero, which in float gives infinity or NaN rather than an exception.
    */
   public float interpolate(float x, float xMin, float xMax, float yMin, float yMax) {
      return yMin + (x - xMin) * (yMax - yMin) / (xMax - xMin);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as the label followed directly by the type number, e.g. FunctionType2.
      builder.append("FunctionType");
      builder.append(this.getFunctionType());
      return builder.toString();
   }

   public abstract float[] transform(float[] input) throws IOException;
}
